package cc.belbero.skilinekit.repository

import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.CompetitionWithDetails

private class SyncCompetitionByLinkAction(
  private val repository: CompetitionRepository,
  private val authToken: String,
  private val linkNameOrId: String,
) : () -> CompetitionWithDetails {

  override fun invoke(): CompetitionWithDetails {
    // An empty response writes nothing locally, but the result is still read from the local store,
    // so an earlier stored copy is returned.
    resolve(
      repository.magicCompetitionWebService.findCompetitions(
        authToken = authToken,
        competitionIds = listOf(linkNameOrId),
        season = null,
        includeDetails = true,
        paging = MaxPaging(),
      )
    ).competitions.firstOrNull()?.let { competition ->
      repository.insertOrUpdateCompetition(competition)
    }

    // at this point we get it from the local data.
    return repository.competitionEntityDao.findByLinkNameOrIdWithDetailsAsEntity(linkNameOrId)
  }
}
