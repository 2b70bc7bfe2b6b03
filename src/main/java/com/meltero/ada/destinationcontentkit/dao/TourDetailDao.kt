/*
 * Supports bulk deletion of TourDetail rows by id and a lookup of one TourDetail by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail

@Dao
abstract class TourDetailDao : BaseDao<TourDetail> {

    @Transaction
    @Query(
        "DELETE FROM TourDetail WHERE id IN (:deletedSet)"
    )
    /**
     * Ids that are not present are ignored, and an empty set deletes nothing.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM TourDetail WHERE id = :id"
    )
    /**
     * Returns null when no TourDetail row has this id.
     */
    abstract suspend fun singleTourDetail(
        id: String,
    ): TourDetail?
}
