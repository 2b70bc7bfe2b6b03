/*
 * Reads Transportation rows mapped into TransportationWithCategoryAndStatus, either once, as
 * observable LiveData, or filtered by category through the
 * TransportationWithTransportationCategoryJoin table. It also deletes Transportation rows in bulk
 * by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Transportation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus

@Dao
abstract class TransportationDao : BaseDao<Transportation> {

    @Transaction
    @Query(
        "DELETE FROM Transportation WHERE id IN (:deletedSet)"
    )
    /**
     * Each id is bound separately. An empty set deletes nothing.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM Transportation WHERE id = :id"
    )
    /**
     * The read runs inside a transaction and maps the Transportation row into
     * TransportationWithCategoryAndStatus. It returns null when no row has this id.
     */
    abstract suspend fun singleTransportation(
        id: String,
    ): TransportationWithCategoryAndStatus?

    @Transaction
    @Query(
        "SELECT * FROM Transportation WHERE id = :id"
    )
    /**
     * Room re-runs this query and emits a new value when the tables it reads change. It emits null
     * while no row has this id, and it delivers nothing until the LiveData is observed.
     */
    abstract fun singleTransportationLive(
        id: String,
    ): LiveData<TransportationWithCategoryAndStatus?>

    @Transaction
    @Query(
        "SELECT * FROM Transportation INNER JOIN TransportationWithTransportationCategoryJoin ON Transportation.id = TransportationWithTransportationCategoryJoin.transportationId WHERE TransportationWithTransportationCategoryJoin.transportationCategoryId IN (:ids)"
    )
    /**
     * There is one result per matching join row. For example, a transportation linked to
     * categories A and B appears twice when ids contains both A and B. An empty ids set returns an
     * empty list.
     */
    abstract suspend fun transportations(
        ids: Set<String>,
    ): List<TransportationWithCategoryAndStatus>
}
