package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.Top100RankingFilter
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.repository.model.ScoreboardModel

/**
 * Vertical-meters ranking. Without a [resortId] the global Top-100 instance is loaded; otherwise
 * the resort's TOP100_RESORT instance is resolved first, and a failure is returned if there is none.
 */
suspend fun CompetitionRepository.getTop100VerticalMeters(
    resortId: Int?,
    authToken: String,
    filter: Top100RankingFilter
): Result<ScoreboardModel> = if (resortId == null) {
    // Fixed id of the global Top-100 instance, so no instance lookup is made.
    getTop100(authToken, "3c451bbd13fae18a565811a9ce82e671", filter)
} else {
    // Without a TOP100_RESORT instance for the resort, a Failure is returned and no ranking
    // request is sent.
    when (val instanceId = getCompetitionInstance(resortId, Top100RankingEntity.Type.TOP100_RESORT)) {
        null -> Result.Failure(IllegalStateException("No competition instance for resort $resortId"))
        else -> getTop100(authToken, instanceId, filter)
    }
}
