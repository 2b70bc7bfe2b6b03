/*
 * Reads a product list's marketing segments through product_list_marketing_segment_join, and
 * clears its links by list id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductListWithMarketingSegmentJoin

@Dao
abstract class ProductListWithMarketingSegmentJoinDao : JoinBaseDao<ProductListWithMarketingSegmentJoin> {

    /**
     * SELECT * returns the columns of both joined tables, and Room fills MarketingSegment from
     * those whose names match; rows are ordered by orderIndex, ascending.
     */
    @Query("SELECT * FROM marketing_segment INNER JOIN product_list_marketing_segment_join ON marketing_segment.id = product_list_marketing_segment_join.childId WHERE product_list_marketing_segment_join.parentId = :productListId ORDER BY orderIndex ASC")
    abstract suspend fun marketingSegmentIdsByProductListId(productListId: String): List<MarketingSegment>

    @Query("DELETE FROM product_list_marketing_segment_join WHERE parentId IN(:deletedSet)")
    abstract fun deleteByProductList(deletedSet: Set<String>)
}
