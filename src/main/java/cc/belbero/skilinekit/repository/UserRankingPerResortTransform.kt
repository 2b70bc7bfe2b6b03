/*
 * Wraps a ranking-entity flow; invoking it collects that flow and delivers each emission,
 * converted to per-resort rankings, to the supplied collector.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.Top100Ranking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRankingPerResortTransform(
  private val flow: Flow<List<Top100RankingEntity>>,
  private val repository: CompetitionRepository,
) {

  suspend operator fun invoke(collector: FlowCollector<List<Top100Ranking.PerResort>>) {
    // Suspends until the source flow completes or fails.
    flow.collect(UserRankingPerResortCollector(collector, repository))
  }
}
