/*
 * Stores and reads links between ski resort grids and the marketing segments targeted at them,
 * kept as join-table rows that pair a grid id with a segment id. Links are written through the
 * inherited JoinBaseDao call and cleared in bulk by grid id. The read turns one grid's links into
 * full segment rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithUserTargetedContentSegmentsJoin

@Dao
abstract class SkiResortGridWithUserTargetedContentSegmentsJoinDao : JoinBaseDao<SkiResortGridWithUserTargetedContentSegmentsJoin> {
    /**
     * Removes every link whose grid id is in the set and leaves segment rows untouched. An empty
     * set produces an empty IN list, which matches no rows.
     */
    @Query("DELETE FROM SKI_RESORT_GRID_WITH_USER_TARGETED_CONTENT_SEGMENTS WHERE LOCAL_SKI_RESORT_GRID_ID IN (:deletedSet)")
    abstract fun deleteBySkiResortGrids(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: SkiResortGridWithUserTargetedContentSegmentsJoin
    ) {
        // The list is passed on unchanged, and the * spread forwards each item as its own vararg
        // element to the JoinBaseDao version.
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT MARKETING_SEGMENT.* FROM MARKETING_SEGMENT " +
                "INNER JOIN SKI_RESORT_GRID_WITH_USER_TARGETED_CONTENT_SEGMENTS ON SKI_RESORT_GRID_WITH_USER_TARGETED_CONTENT_SEGMENTS.LOCAL_MARKETING_SEGMENT_ID = MARKETING_SEGMENT.ID " +
                "WHERE SKI_RESORT_GRID_WITH_USER_TARGETED_CONTENT_SEGMENTS.LOCAL_SKI_RESORT_GRID_ID = :adventureGridId"
    )
    /**
     * Because this is an inner join, a link whose segment id has no MARKETING_SEGMENT row is
     * skipped. With no ORDER BY, the order of the rows is not defined.
     */
    abstract suspend fun userTargetedContentSegmentsForSkiResortGrid(adventureGridId: String): List<MarketingSegment>
}
