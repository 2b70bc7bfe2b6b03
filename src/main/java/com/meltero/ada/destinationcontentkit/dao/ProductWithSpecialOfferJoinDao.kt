/*
 * Reads and clears the link rows between products and special offers through Room. Only the link
 * table is read, so nothing here checks that an offer row exists.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithSpecialOfferJoin

@Dao
abstract class ProductWithSpecialOfferJoinDao :
    JoinBaseDao<ProductWithSpecialOfferJoin> {

    @Query(
        "SELECT ${ProductWithSpecialOfferJoin.SPECIAL_OFFER_ID} " +
            "FROM ${ProductWithSpecialOfferJoin.TABLE_NAME} " +
            "WHERE ${ProductWithSpecialOfferJoin.PRODUCT_ID} = :productId"
    )
    /**
     * Ids come straight from the link table with no ORDER BY, so their order is whatever SQLite
     * returns.
     */
    abstract suspend fun specialOfferIdsForProduct(productId: String): List<String>

    @Query(
        "DELETE FROM ${ProductWithSpecialOfferJoin.TABLE_NAME} WHERE "
            + "${ProductWithSpecialOfferJoin.PRODUCT_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProducts(deletedSet: Set<String>)

    @Query(
        "DELETE FROM ${ProductWithSpecialOfferJoin.TABLE_NAME} WHERE " +
            "${ProductWithSpecialOfferJoin.PRODUCT_ID} == :productId"
    )
    abstract fun deleteByProduct(productId: String)
}
