/*
 * Links adventure grids to FilterTag rows: reads a grid's tags, removes every link of given grids,
 * and runs the inherited insertOrUpdateOrDelete within one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithFilterTagsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag

@Dao
abstract class AdventureGridWithFilterTagsJoinDao: JoinBaseDao<AdventureGridWithFilterTagsJoin> {
    /**
     * SELECT * carries join-table columns too; only columns matching FilterTag fields are mapped.
     */
    @Transaction @Query(value = "SELECT * FROM FilterTag INNER JOIN AdventureGridWithFilterTagsJoin ON FilterTag.id = AdventureGridWithFilterTagsJoin.filterTagsId WHERE AdventureGridWithFilterTagsJoin.adventureGridId IS (:adventureGridId)")
    abstract suspend fun filterTagsForAdventureGrid(adventureGridId: String): List<FilterTag>

    /**
     * An empty set removes nothing.
     */
    @Transaction @Query(value = "DELETE FROM AdventureGridWithFilterTagsJoin WHERE adventureGridId IN (:deletedSet)")
    abstract fun deleteByAdventureGrids(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AdventureGridWithFilterTagsJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
