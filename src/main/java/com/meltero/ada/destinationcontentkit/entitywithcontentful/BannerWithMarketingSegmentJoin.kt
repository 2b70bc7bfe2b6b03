/*
 * Row of the banner_marketing_segment_join table, pairing a parent id with a child id; orderIndex
 * keeps the child's list position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "banner_marketing_segment_join")
data class BannerWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
