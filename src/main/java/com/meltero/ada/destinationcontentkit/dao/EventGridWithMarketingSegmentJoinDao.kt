/*
 * Keeps the links between event grids and marketing segments: it removes all links of the given
 * event grids and returns one event grid's linked MarketingSegment rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGridWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class EventGridWithMarketingSegmentJoinDao :
    JoinBaseDao<EventGridWithMarketingSegmentJoin> {

    @Query(
        """
        DELETE FROM EventGridWithMarketingSegmentJoin
        WHERE event_grid IN (:deletedSet)
    """
    )
    abstract fun deleteByEventGrids(deletedSet: Set<String>)

    /**
     * There is no ORDER BY, so segment order is undefined; a null event grid id matches nothing
     * and gives an empty list.
     */
    @Query(
        """
        SELECT segment.* FROM MarketingSegment as segment
        INNER JOIN EventGridWithMarketingSegmentJoin as event_grid_with_marketing_segment ON event_grid_with_marketing_segment.marketing_segment = segment.id
        WHERE event_grid_with_marketing_segment.event_grid = :eventGridId
    """
    )
    abstract suspend fun marketingSegmentIdsByEventGridId(eventGridId: String?): List<MarketingSegment>
}
