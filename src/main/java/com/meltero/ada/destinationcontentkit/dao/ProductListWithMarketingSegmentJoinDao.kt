package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductListWithMarketingSegmentJoin

/**
 * Links product lists to marketing segments. Links here are deleted only by list id, so removing a
 * segment does not touch its rows in this table.
 */
@Dao
abstract class ProductListWithMarketingSegmentJoinDao : JoinBaseDao<ProductListWithMarketingSegmentJoin> {

    @Query("SELECT marketingSegmentId FROM ProductListWithMarketingSegmentJoin WHERE productListId = :productListId")
    abstract suspend fun marketingSegmentIdsByProductListId(productListId: String): List<MarketingSegment>

    @Query("DELETE FROM ProductListWithMarketingSegmentJoin WHERE productListId IN(:deletedSet)")
    abstract fun deleteByProductList(deletedSet: Set<String>)
}
