/*
 * Links static content grids to marketing segments in a join table. Links are written through
 * JoinBaseDao and cleared per grid, and the read resolves one grid's links into full segment rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridWithMarketingSegmentJoin

@Dao
abstract class StaticContentGridWithMarketingSegmentJoinDao : JoinBaseDao<StaticContentGridWithMarketingSegmentJoin> {
    /**
     * Takes a set of grid ids and removes all of their segment links.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID_WITH_MARKETING_SEGMENT_JOIN WHERE LOCAL_STATIC_CONTENT_GRID_ID IN (:deletedSet)")
    abstract fun deleteByStaticContentGrid(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StaticContentGridWithMarketingSegmentJoin
    ) {
        // Forwards the list and the spread items to JoinBaseDao unchanged.
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT MARKETING_SEGMENT.* FROM MARKETING_SEGMENT " +
                "INNER JOIN STATIC_CONTENT_GRID_WITH_MARKETING_SEGMENT_JOIN ON STATIC_CONTENT_GRID_WITH_MARKETING_SEGMENT_JOIN.LOCAL_MARKETING_SEGMENT_ID = MARKETING_SEGMENT.ID " +
                "WHERE STATIC_CONTENT_GRID_WITH_MARKETING_SEGMENT_JOIN.LOCAL_STATIC_CONTENT_GRID_ID = :id"
    )
    /**
     * Returns full MarketingSegment rows for the grid, with no defined order. A link to a segment
     * id absent from MARKETING_SEGMENT produces no entry.
     */
    abstract suspend fun marketingSegmentIdsByStaticContentGridId(id: String): List<MarketingSegment>
}
