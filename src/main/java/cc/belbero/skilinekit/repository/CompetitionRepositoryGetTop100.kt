package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.GetTop100RankingRequest
import cc.belbero.api.competition.Top100RankingFilter
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.repository.model.ScoreboardModel

suspend fun CompetitionRepository.getTop100(
    competitionInstanceId: String,
    filter: Top100RankingFilter,
    authToken: String
): Result<ScoreboardModel> = Result.init {
    val top100RankingRequest = GetTop100RankingRequest(competitionInstanceId, filter, false)
    top100RankingRequest.authToken = authToken
    val remoteScoreboardModel = competitionWebService.getTop100Ranking(top100RankingRequest)
    // A null service response throws NullPointerException here, inside Result.init, rather than
    // yielding an empty scoreboard.
    ScoreboardModel.fromRemote(remoteScoreboardModel!!)
}
