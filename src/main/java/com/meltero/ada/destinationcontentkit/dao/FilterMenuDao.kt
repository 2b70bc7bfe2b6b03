/*
 * Fetches a single filter menu by id and deletes filter menus by id set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenu

@Dao
abstract class FilterMenuDao : BaseDao<FilterMenu> {

    @Transaction
    @Query("SELECT * FROM filter_menu WHERE id = :id LIMIT 1")
    abstract suspend fun singleFilterMenu(id: String): FilterMenu

    /**
     * Blocking, so run it off the main thread; an empty set deletes nothing.
     */
    @Query("DELETE FROM filter_menu WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
