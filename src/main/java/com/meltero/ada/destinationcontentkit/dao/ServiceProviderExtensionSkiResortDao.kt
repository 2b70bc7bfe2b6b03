/*
 * Fetches one ski resort service provider extension by id inside a transaction and deletes such
 * extensions by a set of ids through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResort

@Dao
abstract class ServiceProviderExtensionSkiResortDao
    : BaseDao<ServiceProviderExtensionSkiResort> {

        @Query(
            "SELECT * FROM ${ServiceProviderExtensionSkiResort.TABLE_NAME} spe " +
                "WHERE spe.${ServiceProviderExtensionSkiResort.ID} = :id LIMIT 1"
        )
        // Returns null when no row has this id; LIMIT 1 keeps at most the first match.
        @Transaction
        abstract suspend fun singleServiceProviderExtension(id: String)
            : ServiceProviderExtensionSkiResort?

        @Query(
            "DELETE FROM ${ServiceProviderExtensionSkiResort.TABLE_NAME} WHERE " +
                "${ServiceProviderExtensionSkiResort.ID} IN (:deletedSet)"
        )
        abstract fun delete(deletedSet: Set<String>)
}
