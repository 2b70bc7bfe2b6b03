package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.BadgeDefinitionEntity

/**
 * Keeps badges whose competitionId equals the given id; none match gives an empty list.
 */
private class BadgesOfCompetitionIdFilter(
  private val competitionId: String,
) : (List<BadgeDefinitionEntity>) -> List<BadgeDefinitionEntity> {

  override fun invoke(localBadges: List<BadgeDefinitionEntity>) = localBadges
    .filter { it.competitionId == competitionId }
}
