/*
 * Stores map menu items together with their ordered links to product categories, reads a single
 * item back by id, and deletes items and links by the same id set.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MapMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItemWithProductCategoryJoin

class MapMenuItemRepository(
    private val mapMenuItemDao: MapMenuItemDao,
    private val productCategoryJoinDao: MapMenuItemWithProductCategoryJoinDao
) {

    suspend fun singleMapMenuItem(id: String): MapMenuItem? = mapMenuItemDao.singleMapMenuItem(id)

    suspend fun insertOrUpdate(mapMenuItems: Array<MapMenuItem>) {
        // Runs before ids are read and joins are built below, so both steps see whatever updateIds
        // sets on each item.
        mapMenuItems.forEach { it.updateIds() }

        val products = ArrayList<MapMenuItemWithProductCategoryJoin>()
        mapMenuItems.forEach { entry ->
            entry.references?.let {
                products += it.mapIndexed { index, product ->
                    MapMenuItemWithProductCategoryJoin(entry.id, product.id(), index)
                }
            }
        }

        // Ids of every item are passed, including items whose references are null and so added no
        // joins.
        val ids = mapMenuItems.map { it.id }
        mapMenuItemDao.insertOrUpdate(*mapMenuItems)
        productCategoryJoinDao.insertOrUpdateOrDelete(ids, *products.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        mapMenuItemDao.delete(deletedSet)
        productCategoryJoinDao.deleteByMapMenuItems(deletedSet)
    }
}
