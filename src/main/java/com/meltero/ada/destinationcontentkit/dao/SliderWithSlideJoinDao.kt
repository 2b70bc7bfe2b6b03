/*
 * Links sliders to their slides in a join table that also stores a position. Links are written
 * through JoinBaseDao and removed per slider, and slidesBySlider reads them back as Slide rows in
 * stored order.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slide
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SliderWithSlideJoin

@Dao
abstract class SliderWithSlideJoinDao : JoinBaseDao<SliderWithSlideJoin> {
    /**
     * Clears all slide links of the given sliders; the slide rows themselves remain.
     */
    @Query("DELETE FROM SLIDER_WITH_SLIDE WHERE LOCAL_SLIDER_ID IN (:deletedSet)")
    abstract fun deleteBySliders(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: SliderWithSlideJoin
    ) {
        // Passes the list and the spread items straight to JoinBaseDao.
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT SLIDE.* FROM SLIDE " +
                "INNER JOIN SLIDER_WITH_SLIDE ON SLIDER_WITH_SLIDE.LOCAL_SLIDE_ID = SLIDE.ID " +
                "WHERE SLIDER_WITH_SLIDE.LOCAL_SLIDER_ID = :sliderId " +
                "ORDER BY SLIDER_WITH_SLIDE.LOCAL_ORDER"
    )
    /**
     * Slides come back sorted by LOCAL_ORDER. For example, links stored with orders 2, 0 and 1
     * yield the slides at 0, 1 and 2 in that sequence.
     */
    abstract suspend fun slidesBySlider(sliderId: String): List<Slide>
}
