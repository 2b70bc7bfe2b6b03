/*
 * Converts each emitted list of stored top-100 ranking rows into overall ranking models and passes
 * the result downstream.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.Top100Ranking

import kotlinx.coroutines.flow.FlowCollector

class OverallRankingCollector<T>(
    private val collector: FlowCollector<List<Top100Ranking.Overall>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val entity = value as List<Top100RankingEntity>
        // map keeps order and size, so each stored row yields exactly one overall entry.
        collector.emit(entity.map {
            Top100Ranking.Overall.fromLocal(it)
        })
    }

}
