package cc.belbero.skilinekit.repository

import cc.belbero.api.service.BelberoWebservices
import cc.belbero.models.common.Paging
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.CompetitionEntity

private class UpdateCompetitionLocalDataAction(
  private val repository: CompetitionRepository,
  private val authToken: String,
  private val ids: List<String>,
  private val season: Int?,
  private val paging: Paging,
) : () -> CompetitionEntity {

  /**
   * Only the first returned competition is stored and returned; an empty response throws
   * IsNotOkException and writes nothing locally.
   */
  override fun invoke(): CompetitionEntity = resolve(
    repository.magicCompetitionWebService.findCompetitions(
      authToken = authToken,
      competitionIds = ids,
      season = season,
      includeDetails = true,
      paging = paging,
    )
  ).competitions.firstOrNull()?.also { competition ->
    repository.insertOrUpdateCompetition(competition)
  } ?: throw BelberoWebservices.IsNotOkException()
}
