/*
 * Room queries for skiing events by id or as the whole table, plus a merge that syncs a
 * caller-filtered slice of all events with a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class SkiingEventEntityDao : BaseDao<SkiingEventEntity> {

    @Query("SELECT * FROM skiing_event_table")
    abstract fun all(): LiveData<List<SkiingEventEntity>>

    @Query("SELECT * FROM skiing_event_table")
    abstract fun allAsList(): List<SkiingEventEntity>

    @Query("SELECT * FROM skiing_event_table WHERE id IS :id")
    abstract fun findById(id: String): LiveData<SkiingEventEntity?>
    @Query("SELECT * FROM skiing_event_table where id IS :id")
    abstract fun findByIdAsObject(id: String): SkiingEventEntity?

    fun merge(
        remote: List<SkiingEventEntity>,
        filter: (local: List<SkiingEventEntity>) -> List<SkiingEventEntity>
    ) {
        // The filter runs over every stored event, not one day's; only events it keeps can be
        // deleted by the diff, and every remote event is upserted afterwards.
        val local = filter(allAsList())
        val objectsDeletedFromRemote = removedObjects(local, remote)
        objectsDeletedFromRemote.filterIsInstance<SkiingEventEntity>().forEach { delete(it) }
        remote.forEach { insertOrUpdate(it) }
    }
}
