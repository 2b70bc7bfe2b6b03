/*
 * Fetches one service provider info row by id inside a transaction, or null when it is absent, and
 * deletes such rows by a set of ids through Room in one statement.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderInfo

@Dao
abstract class ServiceProviderInfoDao : BaseDao<ServiceProviderInfo> {

    @Query(
        "SELECT * FROM ${ServiceProviderInfo.TABLE_NAME} spi " +
            "WHERE spi.${ServiceProviderInfo.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleServiceProviderInfo(id: String): ServiceProviderInfo?

    @Query("DELETE FROM ${ServiceProviderInfo.TABLE_NAME} WHERE " +
        "${ServiceProviderInfo.ID} IN (:deletedSet)")
    /**
     * Runs synchronously on the calling thread, unlike the suspend read.
     */
    abstract fun delete(deletedSet: Set<String>)
}
