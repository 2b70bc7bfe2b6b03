/*
 * Reads a gallery's marketing segments from gallery_marketing_segment_join, which uses parentId
 * and childId columns plus an orderIndex, and deletes links by gallery.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GalleryWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class GalleryWithMarketingSegmentJoinDao :
    JoinBaseDao<GalleryWithMarketingSegmentJoin> {

    /**
     * Sorted by orderIndex ascending: links with indexes 2, 0 and 1 return their segments in index
     * order 0, 1, 2.
     */
    @Transaction
    @Query("SELECT * FROM marketing_segment JOIN gallery_marketing_segment_join ON (marketing_segment.id = gallery_marketing_segment_join.childId) WHERE gallery_marketing_segment_join.parentId = :galleryId ORDER BY gallery_marketing_segment_join.orderIndex")
    abstract suspend fun marketingSegmentIdsByGalleryId(galleryId: String): List<MarketingSegment>

    @Query("DELETE FROM gallery_marketing_segment_join WHERE parentId in (:deletedSet)")
    abstract fun deleteByGalleries(deletedSet: Set<String>)
}
