package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.model.CompetitionEntity

/**
 * Keeps only badges whose competitionId equals the remote competition's id, in original order.
 */
private class BadgesOfCompetitionFilter(
  private val remoteCompetition: CompetitionEntity,
) : (List<BadgeDefinitionEntity>) -> List<BadgeDefinitionEntity> {

  override fun invoke(localBadges: List<BadgeDefinitionEntity>) = localBadges
    .filter { it.competitionId == remoteCompetition.id }
}
