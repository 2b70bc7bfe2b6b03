/*
 * Lists the category ids linked to a product grid, and deletes those links by grid id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithProductCategoriesJoin

@Dao
abstract class ProductGridWithProductCategoryJoinDao : JoinBaseDao<ProductGridWithProductCategoriesJoin> {

    /**
     * Returns raw productCategoryId values, in no set order, without checking that they exist in
     * any category table.
     */
    @Query("SELECT productCategoryId FROM ProductGridWithProductCategoryJoin WHERE productGridId = :productGridId")
    abstract suspend fun productCategoriesForProductGrid(productGridId: String): List<String>

    @Query("DELETE FROM ProductGridWithProductCategoryJoin WHERE productGridId IN(:deletedSet)")
    abstract fun deleteByProductGrids(deletedSet: Set<String>)
}
