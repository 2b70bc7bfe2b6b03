/*
 * Reads and deletes TicketAcquisitionInformation rows: all of them at once, one by id, or a batch
 * by id set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation

@Dao
abstract class TicketAcquisitionInformationDao : BaseDao<TicketAcquisitionInformation> {

    @Transaction
    @Query(
        "SELECT * FROM TicketAcquisitionInformation"
    )
    /**
     * This is a blocking call, not suspend, so it must run off the main thread unless the database
     * allows main-thread queries.
     */
    abstract fun all(
    ): List<TicketAcquisitionInformation>

    @Transaction
    @Query(
        "SELECT * FROM TicketAcquisitionInformation WHERE id = :id"
    )
    /**
     * Returns null when no row has this id.
     */
    abstract suspend fun single(
        id: String,
    ): TicketAcquisitionInformation?

    @Query(
        "DELETE FROM TicketAcquisitionInformation WHERE id IN (:deletedSet)"
    )
    /**
     * Each id in the set becomes its own bound parameter. An empty set deletes nothing.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )
}
