/*
 * Provides bulk deletion of Tour rows by id and a lookup of one Tour by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour

@Dao
abstract class TourDao : BaseDao<Tour> {

    @Transaction
    @Query(
        "DELETE FROM Tour WHERE id IN (:deletedSet)"
    )
    /**
     * Each id is bound as its own parameter. An empty set deletes nothing.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM Tour WHERE id = :id"
    )
    /**
     * Returns null when no Tour has this id.
     */
    abstract suspend fun single(
        id: String,
    ): Tour?
}
