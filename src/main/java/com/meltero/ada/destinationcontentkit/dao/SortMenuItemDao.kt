/*
 * Reads single sort menu items by id and deletes them by a set of ids, with inserts and updates
 * inherited from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItem

@Dao
abstract class SortMenuItemDao : BaseDao<SortMenuItem> {
    /**
     * SQLite table and column names are case-insensitive, so this query and the lower-case one
     * below read the same row, and both yield null for an unknown id.
     */
    @Transaction
    @Query("SELECT * FROM SORT_MENU_ITEM WHERE ID = :id")
    abstract suspend fun singleSortMenuItem(id: String): SortMenuItem?

    /**
     * The menu item alone, or null; its sort parameters come from the join DAO.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM sort_menu_item WHERE id = :id")
    abstract suspend fun sortMenuItemWithSortParameters(id: String): SortMenuItem?

    @Query("DELETE FROM SORT_MENU_ITEM WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
