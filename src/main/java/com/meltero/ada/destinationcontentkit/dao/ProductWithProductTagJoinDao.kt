/*
 * Maintains the link rows between products and product tags through Room. One read turns a product
 * id into its tag rows by inner join. Four deletes remove link rows keyed either by tag or by
 * product, one id or a set at a time, and tag and product rows are left alone.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithProductTagJoin

@Dao
abstract class ProductWithProductTagJoinDao : JoinBaseDao<ProductWithProductTagJoin> {

    @Query(
        "SELECT * FROM ${ProductTag.TABLE_NAME} pt INNER JOIN " +
            ProductWithProductTagJoin.TABLE_NAME +
            " j ON pt.${ProductTag.ID} = j.${ProductWithProductTagJoin.PRODUCT_TAG_ID} " +
            "WHERE j.${ProductWithProductTagJoin.PRODUCT_ID} = :productId"
    )
    abstract suspend fun productTagsForProduct(productId: String): List<ProductTag>

    /**
     * Removes every link for the given tag ids, whichever products they belong to; an empty set
     * deletes nothing.
     */
    @Query(
        "DELETE FROM ${ProductWithProductTagJoin.TABLE_NAME} WHERE "
            + "${ProductWithProductTagJoin.PRODUCT_TAG_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProductTags(deletedSet: Set<String>)

    @Query(
        "DELETE FROM ${ProductWithProductTagJoin.TABLE_NAME} WHERE " +
            "${ProductWithProductTagJoin.PRODUCT_ID} IN (:deletedSet)"
    )
    abstract fun deleteByProducts(deletedSet: Set<String>)

    /**
     * SQLite treats == as =, so this matches the same rows as the set form given one id.
     */
    @Query(
        "DELETE FROM ${ProductWithProductTagJoin.TABLE_NAME} WHERE " +
            "${ProductWithProductTagJoin.PRODUCT_TAG_ID} == :productTagId"
    )
    abstract fun deleteByProductTag(productTagId: String)

    @Query(
        "DELETE FROM ${ProductWithProductTagJoin.TABLE_NAME} WHERE " +
            "${ProductWithProductTagJoin.PRODUCT_ID} == :productId"
    )
    abstract fun deleteByProduct(productId: String)
}
