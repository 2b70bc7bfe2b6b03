/*
 * Maintains the links between dynamic content grids and marketing segments: it deletes every link
 * of the given grids and resolves one grid's links to full MarketingSegment rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class DynamicContentGridWithMarketingSegmentJoinDao :
    JoinBaseDao<DynamicContentGridWithMarketingSegmentJoin> {

    @Query(
        """
        DELETE FROM DynamicContentGridWithMarketingSegmentJoin
        WHERE dynamic_content_grid IN (:deletedSet)
    """
    )
    abstract fun deleteByDynamicContentGrids(deletedSet: Set<String>)

    /**
     * Returns segment rows rather than ids, with no ORDER BY, so their order is undefined; a null
     * grid id, or a grid with no links, gives an empty list.
     */
    @Query(
        """
        SELECT segment.* FROM MarketingSegment as segment
        INNER JOIN DynamicContentGridWithMarketingSegmentJoin as grid_with_marketing_segment ON grid_with_marketing_segment.marketing_segment = segment.id
        WHERE grid_with_marketing_segment.dynamic_content_grid = :dynamicContentGridId
    """
    )
    abstract suspend fun marketingSegmentIdsByDynamicContentGridId(dynamicContentGridId: String?): List<MarketingSegment>
}
