/*
 * Fetches one route info type by id inside a transaction, or null when it is absent, and deletes
 * types by a set of ids through Room. LIMIT 1 returns at most the first match.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoType

@Dao
abstract class RouteInfoTypeDao : BaseDao<RouteInfoType> {

    @Query(
        "SELECT * FROM ${RouteInfoType.TABLE_NAME} rit WHERE rit.${RouteInfoType.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleRouteInfoType(id: String): RouteInfoType?

    @Query("DELETE FROM ${RouteInfoType.TABLE_NAME} WHERE ${RouteInfoType.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
