/*
 * Reads stored ranking rows for one user and type, either as a live list or for a single day, and
 * looks up a resort's competition instance id.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class Top100RankingEntityDao : BaseDao<Top100RankingEntity> {

    /**
     * Only the CASE that matches the queried type yields a value; the other two are null for every
     * row. So overall and resort lists sort by rank ascending, and day lists show the newest date
     * first.
     */
    @Query("SELECT * FROM Top100RankingEntity WHERE userId = :userId AND type = :type ORDER BY CASE WHEN type = 'TOP100_OVERALL' THEN rank END ASC, CASE WHEN type = 'SKI_DAY' THEN date END DESC, CASE WHEN type = 'TOP100_RESORT' THEN rank END ASC" )
    abstract fun allPerTypeFlow(userId: String, type: Top100RankingEntity.Type): Flow<List<Top100RankingEntity>>

    @Query("SELECT * FROM Top100RankingEntity WHERE userId = :userId AND type = :type AND date = :date")
    abstract fun getPerDate(userId: String, type: Top100RankingEntity.Type, date: Date): List<Top100RankingEntity>

    @Query("SELECT id FROM Top100RankingEntity WHERE resortId = :resortId AND season = :season AND type = :type")
    abstract fun getCompetitionInstanceId(resortId: Int, season: Int, type: Top100RankingEntity.Type): String
}
