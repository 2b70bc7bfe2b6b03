/*
 * Resolves a category's sub-categories through the self-referencing
 * ProductCategoryWithProductCategoryJoin table, and clears those links by parent id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategoryWithProductCategoryJoin

@Dao
abstract class ProductCategoryWithProductCategoryJoinDao :
    JoinBaseDao<ProductCategoryWithProductCategoryJoin> {

    /**
     * Only direct children come back, because the subquery follows one level of links;
     * grandchildren need another call with each child's id.
     */
    @Query("SELECT * from ProductCategoryDbModel WHERE id in (SELECT subProductCategoryId FROM ProductCategoryWithProductCategoryJoin WHERE productCategoryId = :productCategoryId)")
    abstract suspend fun subCategoriesForProductCategory(productCategoryId: String): List<ProductCategory>?

    @Query("DELETE FROM ProductCategoryWithProductCategoryJoin WHERE productCategoryId IN(:deletedSet)")
    abstract fun deleteByProductCategories(deletedSet: Set<String>)

}
