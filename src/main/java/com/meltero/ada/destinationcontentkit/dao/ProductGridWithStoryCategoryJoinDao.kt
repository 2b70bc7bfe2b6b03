package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithStoryCategoriesJoin

/**
 * Links product grids to story categories and hands back plain ids.
 */
@Dao
abstract class ProductGridWithStoryCategoryJoinDao : JoinBaseDao<ProductGridWithStoryCategoriesJoin> {

    /**
     * Ids come straight from the link table, without a lookup of the story categories.
     */
    @Query("SELECT storyCategoryId FROM ProductGridWithStoryCategoryJoin WHERE productGridId = :productGridId")
    abstract suspend fun storyCategoriesForProductGrid(productGridId: String): List<String>

    /**
     * Removes every story category link of each listed grid.
     */
    @Query("DELETE FROM ProductGridWithStoryCategoryJoin WHERE productGridId IN(:deletedSet)")
    abstract fun deleteByProductGrids(deletedSet: Set<String>)
}
