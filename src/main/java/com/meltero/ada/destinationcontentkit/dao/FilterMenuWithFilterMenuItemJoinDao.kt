/*
 * Links filter menus to their items through filter_menu_with_filter_menu_item_join.
 * filterMenuItemsForFilterMenu reads a menu's items. The deletes remove links by menu or by item,
 * singly or in bulk, and never touch the menu or item tables.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithFilterMenuItemJoin

@Dao
abstract class FilterMenuWithFilterMenuItemJoinDao :
    JoinBaseDao<FilterMenuWithFilterMenuItemJoin> {

    /**
     * Returns FilterMenuItem entities rather than join rows; there is no ORDER BY, so item order
     * is whatever SQLite yields.
     */
    @Transaction
    @Query("SELECT * FROM filter_menu_item JOIN filter_menu_with_filter_menu_item_join ON (filter_menu_item.id = filter_menu_with_filter_menu_item_join.filter_menu_item_id) WHERE filter_menu_with_filter_menu_item_join.filter_menu_id = :filterMenuId")
    abstract suspend fun filterMenuItemsForFilterMenu(filterMenuId: String): List<FilterMenuItem>

    @Query("DELETE FROM filter_menu_with_filter_menu_item_join WHERE filter_menu_id in (:deletedSet)")
    abstract fun deleteByFilterMenus(deletedSet: Set<String>)

    @Query("DELETE FROM filter_menu_with_filter_menu_item_join WHERE filter_menu_id = :filterMenuId")
    abstract fun deleteByFilterMenu(filterMenuId: String)

    /**
     * Item-side delete that unlinks the given items from every menu containing them.
     */
    @Query("DELETE FROM filter_menu_with_filter_menu_item_join WHERE filter_menu_item_id in (:deletedSet)")
    abstract fun deleteByFilterMenuItems(deletedSet: Set<String>)

    @Query("DELETE FROM filter_menu_with_filter_menu_item_join WHERE filter_menu_item_id = :filterMenuItemId")
    abstract fun deleteByFilterMenuItem(filterMenuItemId: String)
}
