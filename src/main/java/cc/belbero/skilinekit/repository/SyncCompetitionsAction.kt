package cc.belbero.skilinekit.repository

import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.CompetitionEntity

private class SyncCompetitionsAction(
  private val repository: CompetitionRepository,
  private val authToken: String,
  private val season: Int,
) : () -> List<CompetitionEntity> {

  override fun invoke(): List<CompetitionEntity> {
    val response = resolve(
      repository.magicCompetitionWebService.findCompetitions(
        authToken = authToken,
        competitionIds = null,
        season = season,
        includeDetails = true,
        paging = MaxPaging(),
      )
    )
    // Merge before reading back so the returned list reflects the fresh data; allAsList applies no
    // season filter.
    repository.mergeAllCompetitions(response.competitions)
    return repository.competitionEntityDao.allAsList()
  }
}
