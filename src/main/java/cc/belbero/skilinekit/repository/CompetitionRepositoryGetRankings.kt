package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.GetRankingRequest
import cc.belbero.api.competition.Ranking
import cc.belbero.skilinekit.foundation.Result

suspend fun CompetitionRepository.getRankings(
    authToken: String,
    competitionInstanceId: String,
    maxRankingItems: Int?
): Result<Ranking> = Result.init {
    val getRankingRequest = GetRankingRequest()
    getRankingRequest.authToken = authToken
    getRankingRequest.competitionInstanceId = competitionInstanceId
    // A null maxRankingItems is set on the request unchanged; no default limit is applied here.
    getRankingRequest.maxRankingItems = maxRankingItems
    competitionWebService.getRanking(getRankingRequest).ranking
}
