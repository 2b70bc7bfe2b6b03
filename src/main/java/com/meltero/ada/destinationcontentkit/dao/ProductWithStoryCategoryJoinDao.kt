/*
 * Queries the link table between products and story categories in both directions through Room.
 * From a story category it returns full product rows by inner join. From a product it returns bare
 * story category ids read from the link table alone. Link rows for many products can be removed in
 * one statement.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithStoryCategoriesJoin

@Dao
abstract class ProductWithStoryCategoryJoinDao :
    JoinBaseDao<ProductWithStoryCategoriesJoin> {

    @Query(
        "SELECT * FROM ${Product.TABLE_NAME} p INNER JOIN " +
            ProductWithStoryCategoriesJoin.TABLE_NAME +
            " j ON p.${Product.ID} = j.${ProductWithStoryCategoriesJoin.PRODUCT_ID} " +
            "WHERE j.${ProductWithStoryCategoriesJoin.STORY_CATEGORY_ID} = :storyCategoryId"
    )
    /**
     * Links whose product id has no product row are dropped by the inner join.
     */
    abstract suspend fun productsForStoryCategory(storyCategoryId: String): List<Product>
    @Query(
        "SELECT ${ProductWithStoryCategoriesJoin.STORY_CATEGORY_ID} FROM " +
            "${ProductWithStoryCategoriesJoin.TABLE_NAME} " +
            "WHERE ${ProductWithStoryCategoriesJoin.PRODUCT_ID} = :productId"
    )
    abstract suspend fun storyCategoryIdsForProduct(productId: String): List<String>

    @Query(
        "DELETE FROM ${ProductWithStoryCategoriesJoin.TABLE_NAME} WHERE " +
            "${ProductWithStoryCategoriesJoin.PRODUCT_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProducts(deletedSet: Set<String>)
}
