/*
 * Links adventure grids to dynamic content stored as ProductCategory rows, reading a grid's linked
 * rows, deleting all links of given grids, and running the inherited insertOrUpdateOrDelete inside
 * one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithDynamicContentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory

@Dao
abstract class AdventureGridWithDynamicContentJoinDao: JoinBaseDao<AdventureGridWithDynamicContentJoin> {
    /**
     * Links whose ProductCategory row is absent are dropped by the INNER JOIN; result order is
     * unspecified.
     */
    @Transaction @Query(value = "SELECT * FROM ProductCategory INNER JOIN AdventureGridWithDynamicContentJoin ON ProductCategory.id = AdventureGridWithDynamicContentJoin.dynamicContentId WHERE AdventureGridWithDynamicContentJoin.adventureGridId IS (:adventureGridId)")
    abstract suspend fun dynamicContentForAdventureGrid(adventureGridId: String): List<ProductCategory>

    /**
     * Deletes link rows only, matched on the grid side.
     */
    @Transaction @Query(value = "DELETE FROM AdventureGridWithDynamicContentJoin WHERE adventureGridId IN (:deletedSet)")
    abstract fun deleteByAdventureGrids(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AdventureGridWithDynamicContentJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
