/*
 * Fetches one route info item by id inside a transaction, or null when it is absent, and deletes
 * items by a set of ids through Room. An empty set deletes nothing.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem

@Dao
abstract class RouteInfoItemDao : BaseDao<RouteInfoItem> {

    @Query(
        "SELECT * FROM ${RouteInfoItem.TABLE_NAME} rii WHERE rii.${RouteInfoItem.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleRouteInfoItem(id: String): RouteInfoItem?

    @Query("DELETE FROM ${RouteInfoItem.TABLE_NAME} WHERE ${RouteInfoItem.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
