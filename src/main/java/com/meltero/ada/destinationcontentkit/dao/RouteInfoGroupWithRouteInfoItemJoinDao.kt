/*
 * Resolves a route info group to its item rows through the group-to-item link table and clears
 * link rows by group id. The delete leaves item rows in place.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroupWithRouteInfoItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem

@Dao
abstract class RouteInfoGroupWithRouteInfoItemJoinDao :
    JoinBaseDao<RouteInfoGroupWithRouteInfoItemJoin> {

    @Query(
        "SELECT * FROM ${RouteInfoItem.TABLE_NAME} rii INNER JOIN " +
            RouteInfoGroupWithRouteInfoItemJoin.TABLE_NAME +
            " j ON rii.${RouteInfoItem.ID} = j.${RouteInfoGroupWithRouteInfoItemJoin.ROUTE_INFO_ITEM_ID} " +
            "WHERE j.${RouteInfoGroupWithRouteInfoItemJoin.ROUTE_INFO_GROUP_ID} " +
            "= :routeInfoGroupId"
    )
    /**
     * Inner join: links whose item id has no item row are skipped, and no ORDER BY fixes the
     * list's order.
     */
    abstract suspend fun routeInfoItemsForRouteInfoGroup(routeInfoGroupId: String): List<RouteInfoItem>

    @Query(
        "DELETE FROM ${RouteInfoGroupWithRouteInfoItemJoin.TABLE_NAME} WHERE " +
            "${RouteInfoGroupWithRouteInfoItemJoin.ROUTE_INFO_GROUP_ID} IN (:deletedSet)"
    )
    abstract fun deleteByRouteInfoGroups(deletedSet: Set<String>)
}
