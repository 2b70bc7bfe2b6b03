/*
 * Reads and removes links between ski resort grids and filter tags in
 * SkiResortGridWithFilterTagsTable; the read resolves a grid to FilterTag rows, and the delete
 * clears the links of the grids it is given.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithFilterTagsJoin

@Dao
abstract class SkiResortGridWithFilterTagsJoinDao : JoinBaseDao<SkiResortGridWithFilterTagsJoin> {

    /**
     * Each linked tag comes back once, in no set order; an unknown grid gives an empty list.
     */
    @Query("SELECT * FROM FilterTagTable WHERE id IN (SELECT filterTagId FROM SkiResortGridWithFilterTagsTable WHERE skiResortGridId = :adventureGridId)")
    abstract suspend fun filterTagsForSkiResortGrid(adventureGridId: String) : List<FilterTag>

    override fun insertOrUpdateOrDelete(
        list: List<String>,
        vararg items: SkiResortGridWithFilterTagsJoin
    ) {
        super.insertOrUpdateOrDelete(list, *items)
    }

    /**
     * Removes links for grids in the set. An empty set removes nothing.
     */
    @Query("DELETE FROM SkiResortGridWithFilterTagsTable WHERE skiResortGridId IN (:deletedSet)")
    abstract fun deleteBySkiResortGrids(deletedSet: Set<String>)
}
