/*
 * Exposes competition list items from one DAO as Flows for filtered and top-N lists. It also
 * writes a single competition into that store after mapping it to a list item.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.CompetitionEntity
import cc.belbero.skilinekit.model.CompetitionListItemEntity
import cc.belbero.skilinekit.model.CompetitionListItemEntityDao
import cc.belbero.skilinekit.model.ParticipationState

import com.meltero.ada.destinationfoundationkit.date.endOfDay
import com.meltero.ada.destinationfoundationkit.date.startOfDay

import java.util.Date

import kotlinx.coroutines.flow.Flow

class CompetitionListItemRepository(private val competitionDao: CompetitionListItemEntityDao) {

    /**
     * Null dates stay null. Given dates are widened to the start and end of their days, so passing
     * the same day as start and end covers that whole day.
     */
    fun filtered(
        startDate: Date?, endDate: Date?, countryCode: String?, participationState: ParticipationState
    ): Flow<List<CompetitionListItemEntity>> =
        competitionDao.filtered(startDate?.startOfDay, endDate?.endOfDay, countryCode, participationState)

    fun getTopCompetitions(limit: Int): Flow<List<CompetitionListItemEntity>> =
        competitionDao.getTop(limit)

    /**
     * This is not a suspend function and switches no dispatcher, so the insert-or-update runs on
     * the calling thread.
     */
    fun updateLocal(competition: CompetitionEntity) {
        competitionDao.insertOrUpdate(CompetitionListItemEntity.mapFrom(competition))
    }
}
