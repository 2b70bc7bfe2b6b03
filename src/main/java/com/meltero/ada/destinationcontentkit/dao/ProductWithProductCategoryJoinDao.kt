/*
 * Reads and clears the link rows between products and product categories through Room. The select
 * walks from a product id through the link table to full category rows. The delete drops link rows
 * for many products at once and leaves the category rows in place.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductCategoriesJoin

@Dao
abstract class ProductWithProductCategoryJoinDao :
    JoinBaseDao<ProductWithProductCategoriesJoin> {

    @Query(
        "SELECT * FROM ${ProductCategory.TABLE_NAME} p INNER JOIN " +
            ProductWithProductCategoriesJoin.TABLE_NAME +
            " j ON p.${ProductCategory.ID} = j.${ProductWithProductCategoriesJoin.PRODUCT_CATEGORY_ID} " +
            "WHERE j.${ProductWithProductCategoriesJoin.PRODUCT_ID} = :productId"
    )
    abstract suspend fun productCategoriesForProduct(productId: String): List<ProductCategory>

    @Query(
        "DELETE FROM ${ProductWithProductCategoriesJoin.TABLE_NAME} WHERE "
            + "${ProductWithProductCategoriesJoin.PRODUCT_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProducts(deletedSet: Set<String>)
}
