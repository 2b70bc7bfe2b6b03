/*
 * Resolves a ski resort grid to its Region rows through SkiResortGridWithRegionsTable and prunes
 * the links of grids outside a kept set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithRegionsJoin

@Dao
abstract class SkiResortGridWithRegionsJoinDao : JoinBaseDao<SkiResortGridWithRegionsJoin> {

    /**
     * Regions come back unordered, since no order column is read here, and each at most once.
     */
    @Query("SELECT * FROM RegionTable WHERE id IN (SELECT regionId FROM SkiResortGridWithRegionsTable WHERE skiResortGridId = :adventureGridId)")
    abstract suspend fun regionsForSkiResortGrid(adventureGridId: String) : List<Region>

    override fun insertOrUpdateOrDelete(
        list: List<String>,
        vararg items: SkiResortGridWithRegionsJoin
    ) {
        super.insertOrUpdateOrDelete(list, *items)
    }

    /**
     * An empty set deletes every link.
     */
    @Query("DELETE FROM SkiResortGridWithRegionsTable WHERE skiResortGridId NOT IN (:deletedSet)")
    abstract fun deleteBySkiResortGrids(deletedSet: Set<String>)
}
