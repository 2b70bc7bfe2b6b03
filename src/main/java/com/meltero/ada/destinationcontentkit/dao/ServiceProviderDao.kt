/*
 * Reads one service provider either once or as observable LiveData, using a fixed id query or SQL
 * the caller builds. It also deletes providers by a set of ids through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider

@Dao
abstract class ServiceProviderDao : BaseDao<ServiceProvider> {

    @Query(
        "SELECT * FROM ${ServiceProvider.TABLE_NAME} sp " +
            "WHERE sp.${ServiceProvider.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleServiceProvider(id: String): ServiceProvider?

    @Query(
        "SELECT * FROM ${ServiceProvider.TABLE_NAME} sp " +
            "WHERE sp.${ServiceProvider.ID} = :id LIMIT 1"
    )
    /**
     * Room re-runs the query and emits again whenever the service provider table changes; the
     * value is null while no row matches.
     */
    @Transaction
    abstract fun singleServiceProviderLive(id: String): LiveData<ServiceProvider?>

    /**
     * Caller-built SQL must select service provider columns, and Room cannot check it at compile
     * time.
     */
    @RawQuery
    @Transaction
    abstract suspend fun singleRaw(query: SupportSQLiteQuery): ServiceProvider?

    @RawQuery(observedEntities = [ServiceProvider::class])
    @Transaction
    abstract fun singleRawLive(query: SupportSQLiteQuery): LiveData<ServiceProvider?>

    @Query("DELETE FROM ${ServiceProvider.TABLE_NAME} WHERE ${ServiceProvider.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
