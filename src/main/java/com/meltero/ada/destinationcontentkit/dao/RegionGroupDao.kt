/*
 * Fetches one region group by id, or null when it is absent, and deletes region groups by a set of
 * ids through Room. LIMIT 1 caps the read at the first match.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroup

@Dao
abstract class RegionGroupDao : BaseDao<RegionGroup> {

    @Query(
        "SELECT * FROM ${RegionGroup.TABLE_NAME} rg WHERE rg.${RegionGroup.ID} = :id LIMIT 1"
    )
    abstract suspend fun singleRegionGroup(id: String): RegionGroup?

    @Query("DELETE FROM ${RegionGroup.TABLE_NAME} where ${RegionGroup.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
