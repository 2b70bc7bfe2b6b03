/*
 * Records one ticket to marketing segment link, from parentId to childId, with orderIndex fixing
 * that segment's position among the ticket's segments.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ticket_marketing_segment_join")
class TicketWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
