/*
 * Manages the ordered link table between map menus and map menu items. Links can be removed from
 * either side, one id at a time or by id set, and a menu's links can be turned into MapMenuItem
 * rows. None of the deletes touches the menu or item rows themselves.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuWithMapMenuItemsJoin

@Dao
abstract class MapMenuWithMapMenuItemJoinDao : JoinBaseDao<MapMenuWithMapMenuItemsJoin> {
    /**
     * Deleting by menu clears all of that menu's item links, while deleting by item detaches the
     * item from every menu that lists it.
     */
    @Query("delete from MapMenuWithMapMenuItemsJoin where mapMenuId = :mapMenuId")
    abstract fun deleteByMapMenu(mapMenuId: String)

    @Query("delete from MapMenuWithMapMenuItemsJoin where mapMenuItemId = :mapMenuItemId")
    abstract fun deleteByMapMenuItem(mapMenuItemId: String)

    @Query("delete from MapMenuWithMapMenuItemsJoin where mapMenuItemId in (:deletedSet)")
    abstract fun deleteByMapMenuItems(deletedSet: Set<String>)

    @Query("delete from MapMenuWithMapMenuItemsJoin where mapMenuId in (:deletedSet)")
    abstract fun deleteByMapMenus(deletedSet: Set<String>)

    /**
     * Links to missing items are skipped by the inner join, and the rows follow sortKey.
     */
    @Query("""select mi.* from MapMenuWithMapMenuItemsJoin j
                            inner join MapMenuItem mi on mi.id = j.mapMenuItemId
                            where mapMenuId = :mapMenuId
                            order by j.sortKey""")
    abstract suspend fun mapMenuItemsForMenu(mapMenuId: String): List<MapMenuItem>
}
