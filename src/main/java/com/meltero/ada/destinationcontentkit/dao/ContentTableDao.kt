/*
 * Fetches ContentTable rows by one id or by a list and deletes rows by id through Room; in the
 * list lookup, unknown ids are just missing from the result, and the order need not follow the
 * list.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable

@Dao
abstract class ContentTableDao : BaseDao<ContentTable> {

    @Query("SELECT * FROM ContentTable WHERE id = :id")
    abstract suspend fun singleContentTable(id: String?): ContentTable?

    @Query("SELECT * FROM ContentTable WHERE id IN (:ids)")
    abstract suspend fun multipleContentTables(ids: List<String>): List<ContentTable>?

    @Query("""
        DELETE FROM ContentTable
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
