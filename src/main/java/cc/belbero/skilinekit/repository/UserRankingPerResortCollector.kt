/*
 * Converts each emitted list of ranking entities into per-resort rankings, looking up every
 * entity's resort through the repository, then forwards the list downstream.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.Top100Ranking
import kotlinx.coroutines.flow.FlowCollector

internal class UserRankingPerResortCollector(
  private val collector: FlowCollector<List<Top100Ranking.PerResort>>,
  private val repository: CompetitionRepository,
) : FlowCollector<List<Top100RankingEntity>> {

  override suspend fun emit(value: List<Top100RankingEntity>) {
    // An entity whose conversion yields null is skipped, so the forwarded list can be shorter,
    // even empty.
    val result = value.mapNotNull {
      Top100Ranking.PerResort.fromLocal(
        entity = it,
        resortEntity = repository.getResortEntityById(it.resortId),
      )
    }
    collector.emit(result)
  }
}
