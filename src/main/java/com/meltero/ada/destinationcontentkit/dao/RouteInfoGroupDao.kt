/*
 * Fetches one route info group by id inside a transaction, returning null when no row matches, and
 * deletes groups by a set of ids through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroup

@Dao
abstract class RouteInfoGroupDao : BaseDao<RouteInfoGroup> {

    @Query(
        "SELECT * FROM ${RouteInfoGroup.TABLE_NAME} rig " +
            "WHERE rig.${RouteInfoGroup.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleRouteInfoGroup(id: String): RouteInfoGroup?

    @Query("DELETE FROM ${RouteInfoGroup.TABLE_NAME} WHERE ${RouteInfoGroup.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
