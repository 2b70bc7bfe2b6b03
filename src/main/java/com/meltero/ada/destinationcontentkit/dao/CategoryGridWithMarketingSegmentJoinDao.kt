/*
 * Links category grids to marketing segments: reads a grid's MarketingSegment rows, deletes every
 * link of given grids, and runs the inherited insertOrUpdateOrDelete inside one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class CategoryGridWithMarketingSegmentJoinDao: JoinBaseDao<CategoryGridWithMarketingSegmentJoin> {

    /**
     * Yields whole MarketingSegment rows, not ids; links to absent segments drop out of the INNER
     * JOIN, and order is unspecified.
     */
    @Transaction
    @Query(value = "SELECT MarketingSegment.* FROM MarketingSegment INNER JOIN CategoryGridWithMarketingSegmentJoin ON MarketingSegment.id = CategoryGridWithMarketingSegmentJoin.marketingSegmentId WHERE CategoryGridWithMarketingSegmentJoin.categoryGridId IS (:categoryGridId)")
    abstract suspend fun marketingSegmentIdsByCategoryGridId(categoryGridId: String): List<MarketingSegment>

    /**
     * Touches only link rows, matched on the grid side.
     */
    @Transaction
    @Query(value = "DELETE FROM CategoryGridWithMarketingSegmentJoin WHERE categoryGridId IN (:deletedSet)")
    abstract fun deleteByCategoryGrids(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: CategoryGridWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }

}
