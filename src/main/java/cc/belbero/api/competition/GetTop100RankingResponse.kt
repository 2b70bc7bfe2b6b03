/*
 * Pairs a top 100 ranking with a ranking filter.
 */
package cc.belbero.api.competition

data class GetTop100RankingResponse(
    val ranking: Top100Ranking,
    val rankingFilter: Top100RankingFilter
)
