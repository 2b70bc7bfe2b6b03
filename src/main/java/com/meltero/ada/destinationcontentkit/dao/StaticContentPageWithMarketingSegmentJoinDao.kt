/*
 * Links static content pages to marketing segments through a join table. Links are cleared per
 * page and written through JoinBaseDao, and the read resolves a page's links into full segment
 * rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageWithMarketingSegmentJoin

@Dao
abstract class StaticContentPageWithMarketingSegmentJoinDao
    : JoinBaseDao<StaticContentPageWithMarketingSegmentJoin> {

    // Removes every segment link of the given pages; segments linked to other pages keep those
    // links.
    @Query("DELETE FROM STATIC_CONTENT_PAGE_WITH_MARKETING_SEGMENT_JOIN WHERE LOCAL_STATIC_CONTENT_PAGE_ID IN (:deletedSet)")
    abstract fun deleteByStaticContentPages(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StaticContentPageWithMarketingSegmentJoin
    ) {
        // Forwards the list and the spread items unchanged to JoinBaseDao.
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT MARKETING_SEGMENT.* FROM MARKETING_SEGMENT " +
                "INNER JOIN STATIC_CONTENT_PAGE_WITH_MARKETING_SEGMENT_JOIN ON STATIC_CONTENT_PAGE_WITH_MARKETING_SEGMENT_JOIN.LOCAL_MARKETING_SEGMENT_ID = MARKETING_SEGMENT.ID " +
                "WHERE STATIC_CONTENT_PAGE_WITH_MARKETING_SEGMENT_JOIN.LOCAL_STATIC_CONTENT_PAGE_ID = :id"
    )
    // Returns whole MarketingSegment rows for the page, in no defined order. A duplicated link row
    // yields the segment twice.
    abstract suspend fun marketingSegmentIdsByStaticContentPageId(id: String): List<MarketingSegment>
}
