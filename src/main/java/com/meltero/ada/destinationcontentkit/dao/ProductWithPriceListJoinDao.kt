/*
 * Maintains ProductWithPriceListJoin between products and price lists: it resolves a product's
 * price lists and deletes links by product or price list id, one or many.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithPriceListJoin

@Dao
abstract class ProductWithPriceListJoinDao : JoinBaseDao<ProductWithPriceListJoin> {

    /**
     * The IN subquery returns each linked PriceListDbModel row once, even when the pair is linked
     * twice.
     */
    @Query("SELECT * from PriceListDbModel WHERE id in (SELECT priceListId FROM ProductWithPriceListJoin WHERE productId = :productId)")
    abstract suspend fun priceListsForProduct(productId: String): List<PriceList>

    @Query("DELETE FROM ProductWithPriceListJoin WHERE productId = :productId")
    abstract fun deleteByProduct(productId: String)

    @Query("DELETE FROM ProductWithPriceListJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

    /**
     * Removes link rows only; the price lists and products themselves stay in their tables.
     */
    @Query("DELETE FROM ProductWithPriceListJoin WHERE priceListId IN(:deletedSet)")
    abstract fun deleteByPriceLists(deletedSet: Set<String>)

    @Query("DELETE FROM ProductWithPriceListJoin WHERE priceListId = :priceListId")
    abstract fun deleteByPriceList(priceListId: String)
}
