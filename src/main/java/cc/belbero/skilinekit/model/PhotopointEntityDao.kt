/*
 * Room DAO for photopoint rows, with observable and direct queries plus a merge that brings the
 * table in line with a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class PhotopointEntityDao : BaseDao<PhotopointEntity> {
    @Query("SELECT * FROM PhotopointEntity")
    abstract fun all(): LiveData<List<PhotopointEntity>>

    @Query("SELECT * FROM PhotopointEntity WHERE id = :id")
    abstract fun findById(id: String): LiveData<PhotopointEntity>

    /**
     * Synchronous lookup that returns null when no row matches, unlike the LiveData findById.
     */
    @Query("SELECT * FROM PhotopointEntity WHERE id = :id")
    abstract fun findByIdEntity(id: String): PhotopointEntity?

    @Query("SELECT * FROM PhotopointEntity")
    abstract fun allAsList(): List<PhotopointEntity>

    /**
     * The deletes and upserts run in one transaction, so they commit together or not at all.
     */
    @Transaction
    open fun merge(remote: List<PhotopointEntity>) {
        // removedObjects compares the whole local table with remote, and its result is narrowed to
        // PhotopointEntity before each delete.
        removedObjects(allAsList(), remote).filterIsInstance<PhotopointEntity>().forEach {
            delete(it)
        }
        // Every remote row is then inserted or updated.
        remote.forEach {
            insertOrUpdate(it)
        }
    }
}
