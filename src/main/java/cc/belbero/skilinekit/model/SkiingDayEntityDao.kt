/*
 * Room queries for skiing days by id or user, in blocking, LiveData and Flow forms, including days
 * joined with their events. It also offers a merge that syncs a caller-chosen slice of one user's
 * days against a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
abstract class SkiingDayEntityDao : BaseDao<SkiingDayEntity> {
    /**
     * IS makes a null userId match rows whose userId is null.
     */
    @Query("SELECT * FROM skiing_days_table WHERE userId IS :userId")
    abstract fun allSkiingDaysOfUser(userId: String?): List<SkiingDayEntity>

    open fun merge(
        userId: String,
        remote: List<SkiingDayEntity>,
        filter: (local: List<SkiingDayEntity>) -> List<SkiingDayEntity>,
    ) {
        // The caller's filter decides which local days take part in the diff; days it drops are
        // never deleted even when absent from remote, while every remote day is still upserted.
        val local = filter(allSkiingDaysOfUser(userId))
        val objectsDeletedFromRemote = removedObjects(local, remote)
        objectsDeletedFromRemote.filterIsInstance<SkiingDayEntity>().forEach { delete(it) }
        remote.forEach { insertOrUpdate(it) }
    }
    
    @Query("SELECT * FROM skiing_days_table")
    abstract fun allLiveData(): LiveData<List<SkiingDayEntity>>

    @Query("SELECT * FROM skiing_days_table WHERE id IS :id")
    abstract fun findById(id: Long): LiveData<SkiingDayEntity?>

    @Query("SELECT * FROM skiing_days_table WHERE id IS :id")
    abstract fun findByIdAsObject(id: Long): SkiingDayEntity?

    @Transaction
    @Query("SELECT * FROM skiing_days_table WHERE id IS :id")
    abstract fun findWithSkiingEventsById(id: Long): LiveData<SkiingDayWithSkiingEvents?>

    @Query("SELECT * FROM skiing_days_table")
    abstract fun all(): List<SkiingDayEntity>

    @Query("SELECT * FROM skiing_days_table WHERE userId IS :userId")
    abstract fun allWithEventsOfUser(userId: String): List<SkiingDayWithSkiingEvents>

    @Query("SELECT * FROM skiing_days_table WHERE userId IS :userId")
    abstract fun allWithEventsOfUserFlow(userId: String): Flow<List<SkiingDayWithSkiingEvents>>

    /**
     * Picks the newest day by date and gives null when the user has none.
     */
    @Query("SELECT * FROM skiing_days_table WHERE userId IS :userId ORDER BY date DESC LIMIT 1")
    abstract fun latestForUserAsObject(userId: String): SkiingDayEntity?

    @Query("SELECT * FROM skiing_days_table WHERE userId IS :userId ORDER BY date DESC LIMIT 1")
    abstract fun latestForUser(userId: String): LiveData<SkiingDayEntity?>

    /**
     * EXISTS yields 0 or 1, which Room returns as the Boolean.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM skiing_days_table WHERE id IS :id)")
    abstract fun skiingDayExists(id: Long): Boolean

    /**
     * Rows with a null userId do not match this comparison.
     */
    @Query("SELECT * FROM skiing_days_table WHERE userId IS ''")
    abstract fun allHomelessSkiingDays(): List<SkiingDayEntity>
}
