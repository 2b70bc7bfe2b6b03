/*
 * Reads Application rows, either all of them, only Android ones or one by id, and deletes them in
 * bulk by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Application

@Dao
abstract class ApplicationDao : BaseDao<Application> {
    @Transaction @Query(value = "SELECT * FROM Application")
    abstract suspend fun all(): List<Application>

    /**
     * Matches only rows whose os text equals ANDROID exactly under the column's collation.
     */
    @Transaction @Query(value = "SELECT * FROM Application WHERE os IS 'ANDROID'")
    abstract suspend fun allAndroid(): List<Application>

    @Transaction @Query(value = "SELECT * FROM Application WHERE id IS (:id)")
    abstract suspend fun singleApplication(id: String): Application

    /**
     * Suspending, unlike most bulk deletes here.
     */
    @Transaction @Query(value = "DELETE FROM Application WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
