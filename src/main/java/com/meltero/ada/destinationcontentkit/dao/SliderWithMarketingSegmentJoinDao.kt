/*
 * Maintains the join table that tags sliders with marketing segments, one row per slider–segment
 * pair. Callers clear a slider's tags by slider id, write links through the inherited JoinBaseDao
 * call, and resolve a slider's tags into full MarketingSegment rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SliderWithMarketingSegmentJoin

@Dao
abstract class SliderWithMarketingSegmentJoinDao :
    JoinBaseDao<SliderWithMarketingSegmentJoin> {
    /**
     * Deletes only the link rows; the slider and segment rows stay.
     */
    @Query("DELETE FROM SLIDER_WITH_MARKETING_SEGMENT_JOIN WHERE LOCAL_SLIDER_ID IN (:deletedSet)")
    abstract fun deleteBySlider(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: SliderWithMarketingSegmentJoin
    ) {
        // Forwards both arguments unchanged, spreading the items back into vararg form.
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT MARKETING_SEGMENT.* FROM MARKETING_SEGMENT " +
                "INNER JOIN SLIDER_WITH_MARKETING_SEGMENT_JOIN ON SLIDER_WITH_MARKETING_SEGMENT_JOIN.LOCAL_MARKETING_SEGMENT_ID = MARKETING_SEGMENT.ID " +
                "WHERE SLIDER_WITH_MARKETING_SEGMENT_JOIN.LOCAL_SLIDER_ID = :sliderId"
    )
    /**
     * Returns whole segment rows rather than ids. If the same pair is stored twice, the segment
     * appears twice, because each link row produces one joined row.
     */
    abstract suspend fun marketingSegmentIdsBySliderId(sliderId: String): List<MarketingSegment>
}
