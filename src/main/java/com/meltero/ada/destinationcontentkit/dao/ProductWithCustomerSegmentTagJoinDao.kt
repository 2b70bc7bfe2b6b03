/*
 * Maintains ProductWithCustomerSegmentTagJoin, the link between products and customer segment
 * tags: it resolves a product's tags and removes links by product or by tag, singly or in sets.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithCustomerSegmentTagJoin

@Dao
abstract class ProductWithCustomerSegmentTagJoinDao : JoinBaseDao<ProductWithCustomerSegmentTagJoin> {

    /**
     * Tags that have a link row but no CustomerSegmentTagDbModel row are left out, and each tag
     * appears once.
     */
    @Query("SELECT * from CustomerSegmentTagDbModel WHERE id in (SELECT customerSegmentTagId FROM ProductWithCustomerSegmentTagJoin WHERE productId = :productId)")
    abstract suspend fun customerSegmentTagsForProduct(productId: String): List<CustomerSegmentTag>?

    @Query("DELETE FROM ProductWithCustomerSegmentTagJoin WHERE productId = :productId")
    abstract fun deleteByProduct(productId: String)

    @Query("DELETE FROM ProductWithCustomerSegmentTagJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

    /**
     * Clears links only, keyed by tag id, so products keep their other tags.
     */
    @Query("DELETE FROM ProductWithCustomerSegmentTagJoin WHERE customerSegmentTagId IN(:deletedSet)")
    abstract fun deleteByCustomerSegmentTags(deletedSet: Set<String>)

    @Query("DELETE FROM ProductWithCustomerSegmentTagJoin WHERE customerSegmentTagId = :customerSegmentTagId")
    abstract fun deleteByCustomerSegmentTag(customerSegmentTagId: String)
}
