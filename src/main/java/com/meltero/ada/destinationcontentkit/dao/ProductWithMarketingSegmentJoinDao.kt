/*
 * Reads and clears the product-to-marketing-segment links stored in
 * ProductWithMarketingSegmentJoin, keyed by productId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithMarketingSegmentJoin

@Dao
abstract class ProductWithMarketingSegmentJoinDao : JoinBaseDao<ProductWithMarketingSegmentJoin> {

    /**
     * Reads only the marketingSegmentId column of the product's link rows, with no join to a
     * segment table and no ordering.
     */
    @Query("SELECT marketingSegmentId FROM ProductWithMarketingSegmentJoin WHERE productId = :productId")
    abstract suspend fun marketingSegmentIdsByProductId(productId: String): List<MarketingSegment>

    @Query("DELETE FROM ProductWithMarketingSegmentJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProduct(deletedSet: Set<String>)
}
