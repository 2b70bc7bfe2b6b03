/*
 * Converts each emitted list of stored top-100 rows into daily ranking models, looking up each
 * row's resort through the repository before sending the list downstream.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.Top100Ranking

import kotlinx.coroutines.flow.FlowCollector

class UserRankingDailyCollector<T>(
    private val collector: FlowCollector<List<Top100Ranking.Daily>>,
    private val repository: CompetitionRepository,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val entity = value as List<Top100RankingEntity>
        // mapNotNull drops rows whose conversion returns null, so the emitted list can be shorter
        // than the input.
        collector.emit(entity.mapNotNull { item ->
            val resortEntity = repository.getResortEntityById(item.resortId)
            Top100Ranking.Daily.fromLocal(item, resortEntity)
        })
    }

}
