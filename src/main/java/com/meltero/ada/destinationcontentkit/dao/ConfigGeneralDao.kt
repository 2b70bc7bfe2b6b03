/*
 * Looks up ConfigGeneral rows by id, or takes one row with no ordering, so which row comes back is
 * unspecified when several exist, and deletes rows by id through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral

@Dao
abstract class ConfigGeneralDao : BaseDao<ConfigGeneral> {

    @Query("SELECT * FROM ConfigGeneral WHERE id = :id")
    abstract suspend fun singleConfigGeneral(id: String?): ConfigGeneral?

    @Query("SELECT * FROM ConfigGeneral LIMIT 1")
    abstract suspend fun firstConfigGeneral(): ConfigGeneral?

    @Query("""
        DELETE FROM ConfigGeneral 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
