/*
 * Reads a product grid's marketing segments through product_grid_marketing_segment_join and clears
 * its links by grid id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithMarketingSegmentJoin

@Dao
abstract class ProductGridWithMarketingSegmentJoinDao : JoinBaseDao<ProductGridWithMarketingSegmentJoin> {

    /**
     * Rows come back sorted by orderIndex, ascending; a link whose childId has no
     * marketing_segment row is dropped by the inner join.
     */
    @Query("SELECT marketing_segment.* FROM marketing_segment INNER JOIN product_grid_marketing_segment_join ON marketing_segment.id = product_grid_marketing_segment_join.childId WHERE product_grid_marketing_segment_join.parentId = :productGridId ORDER BY orderIndex ASC")
    abstract suspend fun marketingSegmentIdsByProductGridId(productGridId: String): List<MarketingSegment>

    @Query("DELETE FROM product_grid_marketing_segment_join WHERE parentId IN(:deletedSet)")
    abstract fun deleteByProductGrid(deletedSet: Set<String>)
}
