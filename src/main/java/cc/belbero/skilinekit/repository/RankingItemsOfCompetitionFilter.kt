package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.RankingItemEntity

/**
 * Keeps only ranking items whose competitionId equals the remote competition's id, in original
 * order.
 */
private class RankingItemsOfCompetitionFilter(
  private val remoteCompetition: CompetitionEntity,
) : (List<RankingItemEntity>) -> List<RankingItemEntity> {

  override fun invoke(localRankingItems: List<RankingItemEntity>) = localRankingItems
    .filter { it.competitionId == remoteCompetition.id }
}
