/*
 * Describes one row of the event grid to marketing segment join table, overriding the parentId,
 * childId and orderIndex members of JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "event_grid_marketing_segment_join")
data class EventGridWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
