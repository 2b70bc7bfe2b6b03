/*
 * Reads regions through Room: all at once, by id, or by the belberoId column, and deletes regions
 * by a set of ids. A null belberoId argument never matches, since SQL = NULL is never true, so
 * that lookup then returns null.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region

@Dao
abstract class RegionDao : BaseDao<Region> {

    @Query("SELECT * FROM ${Region.TABLE_NAME}")
    @Transaction
    abstract suspend fun all(): List<Region>
    @Query(
        "SELECT * FROM ${Region.TABLE_NAME} r where r.${Region.ID} = :id LIMIT 1"
    )
    @Transaction
    abstract suspend fun singleRegion(id: String): Region?

    @Query("SELECT * FROM ${Region.TABLE_NAME} WHERE belberoId = :regionId LIMIT 1")
    abstract suspend fun getRegionByBelberoRegionId(regionId: String?): Region?

    @Query("DELETE FROM ${Region.TABLE_NAME} where ${Region.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
