/*
 * Supports bulk deletion of TourDetailItem rows by id and a lookup of one TourDetailItem by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetailItem

@Dao
abstract class TourDetailItemDao : BaseDao<TourDetailItem> {

    @Transaction
    @Query(
        "DELETE FROM TourDetailItem WHERE id IN (:deletedSet)"
    )
    /**
     * Ids that are not present are ignored, and an empty set deletes nothing.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM TourDetailItem WHERE id = :id"
    )
    /**
     * Returns null when no TourDetailItem row has this id.
     */
    abstract suspend fun singleTourDetailItem(
        id: String,
    ): TourDetailItem?
}
