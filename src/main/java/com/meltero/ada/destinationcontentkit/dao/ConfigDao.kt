/*
 * Reads Config rows through Room by id, all at once, or by minimum app version, and deletes rows
 * by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Config

@Dao
abstract class ConfigDao : BaseDao<Config> {

    @Query("SELECT * FROM Config WHERE id = :id")
    abstract suspend fun single(id: String?): Config?

    @Query("SELECT * FROM Config")
    abstract suspend fun all(): List<Config>

    /**
     * The comparison is strict: for version 3.0, a row with MINIMUM_APP_VERSION 2.5 is returned
     * but a row with 3.0 is not.
     */
    @Query("SELECT * FROM Config WHERE MINIMUM_APP_VERSION < :version")
    abstract suspend fun belowVersion(version: Double): List<Config>

    @Query("""
        DELETE FROM Config 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
