/*
 * Room queries for resort rows as blocking lists, LiveData, Flow and suspend calls, plus a merge
 * of the whole table against a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ResortEntityDao : BaseDao<ResortEntity> {

    @Query("SELECT * FROM resort_entities")
    abstract fun all(): List<ResortEntity>

    /**
     * Returns ids only, for resorts flagged isDisabled = 1; the Flow twin re-emits when the table
     * changes.
     */
    @Query("SELECT id FROM resort_entities WHERE isDisabled = 1")
    abstract fun allWithDisabledGraph(): List<Int>

    @Query("SELECT id FROM resort_entities WHERE isDisabled = 1")
    abstract fun allWithDisabledGraphFlow(): Flow<List<Int>>

    @Query("SELECT * FROM resort_entities")
    abstract fun allLiveData(): LiveData<List<ResortEntity>>

    @Query("SELECT * FROM resort_entities WHERE id = :id")
    abstract fun findByIdLiveData(id: Int): LiveData<ResortEntity>

    @Query("SELECT * FROM resort_entities WHERE id = :id")
    abstract suspend fun findByIdEntity(id: Int): ResortEntity?

    @Query("SELECT * FROM resort_entities WHERE id IN (:resortIds)")
    abstract suspend fun findByIds(resortIds: List<Int>): List<ResortEntity>

    /**
     * A resort qualifies only if flagged manually (IS 1, so null never matches) and the season is
     * at or after its start year; season 2023 includes a resort starting in 2021 but not one
     * starting in 2024.
     */
    @Query("SELECT * FROM resort_entities WHERE verticalMetersSupportedManually IS 1 AND :season >= verticalMetersSupportedSinceYear")
    abstract fun getAllSupportingVerticalMeters(season: Int): List<ResortEntity>

    /**
     * Local is the entire table, so any resort that removedObjects reports against remote is
     * deleted before remote rows are upserted.
     */
    open fun merge(remote: List<ResortEntity>) {
        val local = all()
        val objectsDeletedFromRemote = removedObjects(local, remote)
        objectsDeletedFromRemote.filterIsInstance<ResortEntity>().forEach { delete(it) }
        remote.forEach { insertOrUpdate(it) }
    }
}
