/*
 * Converts a top-100 ranking response into a scoreboard holding the ranked items and an optional
 * separate entry from myRankingItem.
 */
package cc.belbero.skilinekit.repository.model

import cc.belbero.api.competition.GetTop100RankingResponse
import cc.belbero.api.competition.Top100RankingItem

data class ScoreboardModel(
    val rankings: List<Top100RankingItem>,
    val myRanking: Top100RankingItem?,
) {
    companion object {
        fun fromRemote(remote: GetTop100RankingResponse): ScoreboardModel {
            return ScoreboardModel(
                rankings = remote.ranking.items ?: emptyList(),
                myRanking = remote.ranking.myRankingItem
            )
        }
    }
}
