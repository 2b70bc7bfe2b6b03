/*
 * Stores map menus and the ordered links from each menu to its menu items, reads a menu's items
 * through the join DAO, and deletes menus and their links together.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MapMenuDao
import com.meltero.ada.destinationcontentkit.dao.MapMenuWithMapMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuWithMapMenuItemsJoin

class MapMenuRepository(
    private val mapMenuDao: MapMenuDao,
    private val mapMenuWithMapMenuItemJoinDao: MapMenuWithMapMenuItemJoinDao
) {

    suspend fun mapMenuItemsForMapMenu(mapMenuId: String): List<MapMenuItem> {
        return mapMenuWithMapMenuItemJoinDao.mapMenuItemsForMenu(mapMenuId)
    }

    fun insertOrUpdate(vararg mapMenus: MapMenu) {
        val mapMenuItemsJoins = ArrayList<MapMenuWithMapMenuItemsJoin>()
        mapMenus.forEach { entry ->
            entry.mapMenuItems?.let {
                // Position comes from the list index, so items [x, y, z] get positions 0, 1 and 2.
                // A menu with a null item list adds no links.
                mapMenuItemsJoins += it.mapIndexed { index, item ->
                    MapMenuWithMapMenuItemsJoin(entry.id, item.id(), index)
                }
            }
        }

        val ids = mapMenus.map { it.id }
        mapMenuDao.insertOrUpdate(*mapMenus)
        mapMenuWithMapMenuItemJoinDao.insertOrUpdateOrDelete(ids, *mapMenuItemsJoins.toTypedArray())
    }

    /**
     * Menu rows and their join rows are removed with the same id set.
     */
    fun delete(deletedSet: Set<String>) {
        mapMenuDao.delete(deletedSet)
        mapMenuWithMapMenuItemJoinDao.deleteByMapMenus(deletedSet)
    }
}
