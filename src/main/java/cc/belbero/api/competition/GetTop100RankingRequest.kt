/*
 * Request for a competition instance's top 100 ranking, with a filter and a flag to autodetect it.
 */
package cc.belbero.api.competition

import cc.belbero.api.common.Request

class GetTop100RankingRequest(
    val competitionInstanceId: String,
    val rankingFilter: Top100RankingFilter,
    val autodetectRankingFilter: Boolean
) : Request()
