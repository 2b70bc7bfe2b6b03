/*
 * Collects a stored ranking flow, using this repository for resort lookups, and emits daily
 * ranking lists to the given collector.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.Top100Ranking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CompetitionRepository.transformUserRankingDaily(
    flow: Flow<List<Top100RankingEntity>>,
    collector: FlowCollector<List<Top100Ranking.Daily>>,
) {
    // This returns only after the source flow completes.
    flow.collect(UserRankingDailyCollector(collector, this))
}
