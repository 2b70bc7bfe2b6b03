/*
 * Collects a stored ranking flow and forwards each list, converted to overall ranking models, to
 * the given collector.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.Top100Ranking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun transformUserRankingOverall(
    flow: Flow<List<Top100RankingEntity>>,
    collector: FlowCollector<List<Top100Ranking.Overall>>,
) {
    // This suspends until the source flow completes.
    flow.collect(OverallRankingCollector(collector))
}
