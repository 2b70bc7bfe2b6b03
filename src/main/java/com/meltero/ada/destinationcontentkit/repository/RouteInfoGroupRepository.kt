/*
 * Stores route info groups and the ordered links from each group to its route info items, and
 * reads one group or the items linked to it. insertOrUpdate builds one join row per item with that
 * item's list position, saves the groups, then passes the join DAO every group id together with
 * the rows. delete removes the groups and then the join rows keyed by the same ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupDao
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupWithRouteInfoItemJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroupWithRouteInfoItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem

class RouteInfoGroupRepository(
    private val dao: RouteInfoGroupDao,
    private val routeInfoItemJoinDao: RouteInfoGroupWithRouteInfoItemJoinDao
) {
    suspend fun singleRouteInfoGroup(id: String) = dao.singleRouteInfoGroup(id)

    suspend fun routeInfoItems(id: String): List<RouteInfoItem> =
        routeInfoItemJoinDao.routeInfoItemsForRouteInfoGroup(id)

    fun insertOrUpdate(vararg items: RouteInfoGroup) {
        val routeInfoGroupParts = mutableListOf<RouteInfoGroupWithRouteInfoItemJoin>()

        items.forEach { routeInfoGroup ->
            routeInfoGroupParts.addAll(
                routeInfoGroup.routeInfoItems?.mapIndexed { index, routeInfoItem ->
                    RouteInfoGroupWithRouteInfoItemJoin(
                        routeInfoGroup.id,
                        routeInfoItem.id(),
                        index
                    )
                } ?: emptyList()
            )
        }

        // Groups whose item list is null are still included, so they reach the join DAO with no
        // rows.
        val routeInfoGroupIds = items.map { it.id }

        dao.insertOrUpdate(*items)
        routeInfoItemJoinDao.insertOrUpdateOrDelete(
            routeInfoGroupIds,
            *routeInfoGroupParts.toTypedArray()
        )
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        routeInfoItemJoinDao.deleteByRouteInfoGroups(deletedSet)
    }
}
