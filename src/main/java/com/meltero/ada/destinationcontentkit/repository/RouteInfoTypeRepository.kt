/*
 * Reads one route info type by id and saves or deletes types; updateIconId runs on each type
 * before the whole batch is handed to the DAO in a single insertOrUpdate call.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.RouteInfoTypeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoType

class RouteInfoTypeRepository(
    private val dao: RouteInfoTypeDao
) {
    suspend fun singleRouteInfoType(id: String) = this.dao.singleRouteInfoType(id)

    fun insertOrUpdate(vararg items: RouteInfoType) {
        for (item in items) {
            item.updateIconId()
        }
        this.dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        this.dao.delete(deletedSet)
    }
}
