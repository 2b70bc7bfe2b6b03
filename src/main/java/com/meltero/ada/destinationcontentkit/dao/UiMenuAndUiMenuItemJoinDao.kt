/*
 * Resolves the ordered items of a UI menu through ui_menu_and_ui_menu_items_join__table, once or
 * as LiveData. It deletes link rows by menu or by item, and looks up in reverse which menus hold a
 * given item.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuAndUiMenuItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem

@Dao
abstract class UiMenuAndUiMenuItemJoinDao :
    JoinBaseDao<UiMenuAndUiMenuItemJoin> {

    /**
     * Rows are sorted by the join's index column, which is backquoted because INDEX is an SQL
     * keyword. Links with index 1→A and 0→B yield B, then A. The inner join drops links that point
     * to missing items.
     */
    @Query("SELECT * From ui_menu_items INNER JOIN ui_menu_and_ui_menu_items_join__table on ui_menu_items.id = ui_menu_and_ui_menu_items_join__table.menuItemId where menuId = :uiMenuId order by ui_menu_and_ui_menu_items_join__table.`index`")
    abstract suspend fun uiMenuItems(uiMenuId: String): List<UiMenuItem>

    /**
     * This is the same query as uiMenuItems, so the two must change together. Room re-runs it and
     * emits a new list whenever either referenced table changes.
     */
    @Query("SELECT * From ui_menu_items INNER JOIN ui_menu_and_ui_menu_items_join__table on ui_menu_items.id = ui_menu_and_ui_menu_items_join__table.menuItemId where menuId = :uiMenuId order by ui_menu_and_ui_menu_items_join__table.`index`")
    abstract fun uiMenuItemsLive(uiMenuId: String): LiveData<List<UiMenuItem>>

    //delete
    @Query(value = "Delete From ui_menu_and_ui_menu_items_join__table WHERE menuId in(:deletedSet)")
    abstract fun deleteUiMenus(deletedSet: Set<String>)

    /**
     * These deletes remove only link rows. They are not suspend functions, so Room requires
     * callers to run them off the main thread unless the database allows main-thread queries.
     */
    @Query(value = "Delete From ui_menu_and_ui_menu_items_join__table Where menuItemId in(:deletedSet)")
    abstract fun deleteUiMenuItems(deletedSet: Set<String>)

    @Query(value = "Delete From ui_menu_and_ui_menu_items_join__table WHERE menuId = :uiMenuId")
    abstract fun deleteUiMenu(uiMenuId: String)

    @Query(value = "Delete From ui_menu_and_ui_menu_items_join__table Where menuItemId = :uiMenuItemId")
    abstract fun deleteUiMenuItem(uiMenuItemId: String)


    /**
     * The argument is compared with menuItemId, so this returns the menuId of every link row for
     * that item. An item linked into two menus yields two ids.
     */
    @Query("SELECT menuId From ui_menu_and_ui_menu_items_join__table Where menuItemId = :uiMenuId")
    abstract suspend fun menuIds(uiMenuId: String): List<String>
}
