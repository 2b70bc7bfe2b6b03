/*
 * Saves and deletes route info items, calling updateRouteInfoTypeId on every item before the batch
 * goes to the DAO, so the stored rows carry whatever that call sets.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.RouteInfoItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem

class RouteInfoItemRepository constructor(
    private val dao: RouteInfoItemDao
) {
    fun insertOrUpdate(vararg items: RouteInfoItem) {
        for (item in items) {
            item.updateRouteInfoTypeId()
        }
        this.dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        this.dao.delete(deletedSet)
    }

}
