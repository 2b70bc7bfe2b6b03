/*
 * Links adventure grids to their content categories, which are StoryCategory rows: it reads a
 * grid's categories, drops all links of given grids, and runs the inherited insertOrUpdateOrDelete
 * in a transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGridWithContentCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory

@Dao
abstract class AdventureGridWithContentCategoriesJoinDao: JoinBaseDao<AdventureGridWithContentCategoriesJoin> {
    /**
     * SELECT * also returns the join table's columns; Room fills only the StoryCategory fields
     * whose names match.
     */
    @Transaction @Query(value = "SELECT * FROM StoryCategory INNER JOIN AdventureGridWithContentCategoriesJoin ON StoryCategory.id = AdventureGridWithContentCategoriesJoin.contentCategoriesId WHERE AdventureGridWithContentCategoriesJoin.adventureGridId IS (:adventureGridId)")
    abstract suspend fun contentCategoriesForAdventureGrid(adventureGridId: String): List<StoryCategory>

    @Transaction @Query(value = "DELETE FROM AdventureGridWithContentCategoriesJoin WHERE adventureGridId IN (:deletedSet)")
    abstract fun deleteByAdventureGrids(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AdventureGridWithContentCategoriesJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
