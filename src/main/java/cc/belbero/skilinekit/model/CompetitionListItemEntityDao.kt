/*
 * Serves list items as Flow streams, either with optional filters or as a ranked top selection,
 * and clears the table.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CompetitionListItemEntityDao : BaseDao<CompetitionListItemEntity> {

    @Query("DELETE FROM CompetitionListItemEntity")
    abstract suspend fun clear()

    /**
     * Each null parameter switches its condition off. The date bounds are strict, so a competition
     * starting exactly at startDate is excluded. A non-null countryCode drops rows with no
     * matching competition_country row, because the left join leaves countryCode null. DISTINCT
     * removes the duplicates the join produces when one competition has several countries. Results
     * come newest start first.
     */
    @Query("" +
            "SELECT DISTINCT CompetitionListItemEntity.* " +
            "FROM CompetitionListItemEntity " +
            "LEFT JOIN competition_country ON(CompetitionListItemEntity.id = competition_country.competitionId) " +
            "WHERE (startDate > :startDate OR :startDate IS NULL) " +
            "AND (endDate < :endDate OR :endDate IS NULL) " +
            "AND (countryCode = :countryCode OR :countryCode IS NULL) " +
            "AND (participationState = :participationState OR :participationState IS NULL) " +
            "ORDER BY startDate DESC LIMIT :limit")
    abstract fun filtered(
        startDate: Date? = null,
        endDate: Date? = null,
        countryCode: String? = null,
        participationState: ParticipationState? = null,
        limit: Int = Int.MAX_VALUE,
    ): Flow<List<CompetitionListItemEntity>>

    /**
     * Keeps rows in either of the two given participation states. It sorts running competitions
     * first (0), upcoming ones second (1) and the rest last (2), each group by earliest start,
     * taking now as epoch milliseconds. Example: a competition that started yesterday and ends
     * tomorrow ranks above one starting next week.
     */
    @Query("SELECT * FROM CompetitionListItemEntity WHERE CompetitionListItemEntity.participationState = :topParticipationState OR CompetitionListItemEntity.participationState == :secondParticipationState ORDER BY(CASE WHEN startDate <= (strftime('%s', 'now') * 1000) AND (strftime('%s', 'now') * 1000) < endDate THEN 0 WHEN (strftime('%s', 'now') * 1000) <= startDate THEN 1 ELSE 2 END) ASC, startDate ASC LIMIT :limit;")
    abstract fun getTop(
        limit: Int = Int.MAX_VALUE,
        topParticipationState: ParticipationState = ParticipationState.PARTICIPATES,
        secondParticipationState: ParticipationState = ParticipationState.RECOMMENDED
    ): Flow<List<CompetitionListItemEntity>>
}
