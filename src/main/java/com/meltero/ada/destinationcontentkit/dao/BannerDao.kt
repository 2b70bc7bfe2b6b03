/*
 * Single-row lookup and bulk delete by id for Banner rows, plus BaseDao's generic writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner

@Dao
abstract class BannerDao : BaseDao<Banner> {
    @Transaction @Query(value = "SELECT * FROM Banner WHERE id IS (:id)")
    abstract suspend fun singleBanner(id: String): Banner

    /**
     * Blocking call; an empty set deletes nothing.
     */
    @Transaction @Query(value = "DELETE FROM Banner WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
