/*
 * Links adventure grids to Region rows: reads a grid's regions through the links, deletes all
 * links of given grids, and runs the inherited insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithRegionsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region

@Dao
abstract class AdventureGridWithRegionsJoinDao: JoinBaseDao<AdventureGridWithRegionsJoin> {
    /**
     * Each link row yields one Region, so duplicate links repeat a region; order is unspecified.
     */
    @Transaction @Query(value = "SELECT * FROM Region INNER JOIN AdventureGridWithRegionsJoin ON Region.id = AdventureGridWithRegionsJoin.regionsId WHERE AdventureGridWithRegionsJoin.adventureGridId IS (:adventureGridId)")
    abstract suspend fun regionsForAdventureGrid(adventureGridId: String): List<Region>

    /**
     * Leaves the Region rows themselves untouched.
     */
    @Transaction @Query(value = "DELETE FROM AdventureGridWithRegionsJoin WHERE adventureGridId IN (:deletedSet)")
    abstract fun deleteByAdventureGrids(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AdventureGridWithRegionsJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
