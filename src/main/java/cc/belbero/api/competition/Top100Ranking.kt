/*
 * Ranking of one competition instance. The date, the caller's own entry and the item list may each
 * be null.
 */
package cc.belbero.api.competition

import java.util.Calendar

data class Top100Ranking(
    val competitionInstanceId: String,
    val calculationDate: Calendar?,
    val myRankingItem: Top100RankingItem?,
    val items: List<Top100RankingItem>?
)
