package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithMarketingSegmentJoin

/**
 * Links product grids to marketing segments. Links here are deleted only by grid id, so removing a
 * segment does not touch its rows in this table.
 */
@Dao
abstract class ProductGridWithMarketingSegmentJoinDao : JoinBaseDao<ProductGridWithMarketingSegmentJoin> {

    @Query("SELECT marketingSegmentId FROM ProductGridWithMarketingSegmentJoin WHERE productGridId = :productGridId")
    abstract suspend fun marketingSegmentIdsByProductGridId(productGridId: String): List<MarketingSegment>

    @Query("DELETE FROM ProductGridWithMarketingSegmentJoin WHERE productGridId IN(:deletedSet)")
    abstract fun deleteByProductGrid(deletedSet: Set<String>)
}
