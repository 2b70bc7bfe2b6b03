/*
 * Fetches one service provider highlight by id inside a transaction, returning null when no row
 * matches. It also deletes highlights by a set of ids through Room in one statement.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderHighlight

@Dao
abstract class ServiceProviderHighlightDao : BaseDao<ServiceProviderHighlight> {

    @Query(
        "SELECT * FROM ${ServiceProviderHighlight.TABLE_NAME} sph WHERE " +
            "sph.${ServiceProviderHighlight.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleServiceProviderHighlight(id: String): ServiceProviderHighlight?

    @Query("DELETE FROM ${ServiceProviderHighlight.TABLE_NAME} WHERE " +
        "${ServiceProviderHighlight.ID} IN (:deletedSet)")
    /**
     * An empty set deletes nothing.
     */
    abstract fun delete(deletedSet: Set<String>)
}
