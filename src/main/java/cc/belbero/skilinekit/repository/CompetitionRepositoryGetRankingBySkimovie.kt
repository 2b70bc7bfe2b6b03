package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.GetValueRankingRequest
import cc.belbero.api.competition.Ranking
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.SkimovieEntity
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationfoundationkit.extensions.getAsCalendar

suspend fun CompetitionRepository.getRankingBySkimovie(skimovieEntity: SkimovieEntity): Result<Ranking> {
    val startLocalDateTime = skimovieEntity.startDate?.getAsLocalDate()?.atStartOfDay()
    // Both bounds are midnight of their date, so the end bound is the start of the end day.
    val endLocalDateTime = skimovieEntity.endDate?.getAsLocalDate()?.atStartOfDay()
    // Refresh the spot-to-instance mapping first, or the DAO lookup below may find no instance id.
    fetchRemoteSpotIdToCompetitionInstanceIdIfNeeded()
    val competitionInstanceId =
        spotIdToCompetitionInstanceIdEntityDao.getItemBySpotId(skimovieEntity.spotId)?.competitionInstanceId
    // A ranking needs at least one date bound and a known competition instance
    if ((startLocalDateTime == null && endLocalDateTime == null) || competitionInstanceId.isNullOrEmpty()) {
        return Result.Failure(IllegalArgumentException("Item does not have date range or competition instance id was not found"))
    }
    return Result.init {
        val getValueRankingRequest = GetValueRankingRequest()
        // A missing bound leaves that side unset, giving a one-sided range.
        startLocalDateTime?.let { getValueRankingRequest.after = it.getAsCalendar() }
        endLocalDateTime?.let { getValueRankingRequest.before = it.getAsCalendar() }
        getValueRankingRequest.competitionInstanceId = competitionInstanceId
        competitionWebService.getValueRanking(getValueRankingRequest).ranking
    }
}
