/*
 * A join record for the gallery_marketing_segment_join table that pairs a parentId with a childId,
 * with orderIndex setting the child's place in order.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "gallery_marketing_segment_join")
data class GalleryWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
