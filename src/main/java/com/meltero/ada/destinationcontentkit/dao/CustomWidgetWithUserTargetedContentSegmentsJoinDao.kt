/*
 * Holds the links from custom widgets to the marketing segments that target their content: it
 * clears every link of the given widgets and returns one widget's segments in link order.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidgetWithUserTargetedContentSegmentsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class CustomWidgetWithUserTargetedContentSegmentsJoinDao : JoinBaseDao<CustomWidgetWithUserTargetedContentSegmentsJoin> {

    @Query("""
        DELETE FROM CustomWidgetWithUserTargetedContentSegmentsJoin
        WHERE custom_widget IN (:deletedSet)
    """)
    abstract fun deleteByCustomWidgets(deletedSet: Set<String>)

    /**
     * Rows are ordered by the join's sort column; the inner join drops links whose segment row is
     * missing, and a null widget id yields an empty list.
     */
    @Query("""
        SELECT a.* FROM MarketingSegment a
        INNER JOIN CustomWidgetWithUserTargetedContentSegmentsJoin grid_join ON grid_join.user_targeted_content_segment = a.id
        WHERE grid_join.custom_widget = :customWidgetId
        ORDER BY grid_join.sort
    """)
    abstract suspend fun userTargetedContentSegmentsForCustomWidget(customWidgetId: String?): List<MarketingSegment>
}
