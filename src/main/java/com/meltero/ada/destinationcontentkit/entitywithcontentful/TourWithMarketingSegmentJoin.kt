/*
 * Holds one row of tour_marketing_segment_join; being a plain class, two instances with identical
 * parentId, childId and orderIndex are not equal.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_marketing_segment_join")
class TourWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
