/*
 * Keeps the links between content tables and marketing segments: it removes all links of the given
 * content tables and resolves one table's links to full MarketingSegment rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTableWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class ContentTableWithMarketingSegmentJoinDao :
    JoinBaseDao<ContentTableWithMarketingSegmentJoin> {
    @Query(
        """
        DELETE FROM ContentTableWithMarketingSegmentJoin
        WHERE content_table IN (:deletedSet)
    """
    )
    abstract fun deleteByContentTables(deletedSet: Set<String>)

    /**
     * Returns whole segment rows with no ORDER BY, so their order is not defined; a null table id
     * matches nothing and gives an empty list.
     */
    @Query(
        """
        SELECT segment.* FROM MarketingSegment as segment
        INNER JOIN ContentTableWithMarketingSegmentJoin as content_table_with_marketing_segment ON content_table_with_marketing_segment.marketing_segment = segment.id
        WHERE content_table_with_marketing_segment.content_table = :contentTableId
    """
    )
    abstract suspend fun marketingSegmentIdsByContentTableId(contentTableId: String?): List<MarketingSegment>
}
