package cc.belbero.skilinekit.repository

import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.foundation.resolve

private class SyncBadgeDefinitionsAction(
  private val repository: CompetitionRepository,
  private val authToken: String,
  private val competitionId: String,
) : () -> Unit {

  /**
   * Fetches with MaxPaging, then hands the definitions together with competitionId to mergeBadges.
   */
  override fun invoke() {
    resolve(
      repository.magicCompetitionWebService.findBadgeDefinitions(
        authToken = authToken,
        competitionId = competitionId,
        paging = MaxPaging(),
      )
    ).let {
      repository.mergeBadges(it.badgeDefinitions, competitionId)
    }
  }
}
