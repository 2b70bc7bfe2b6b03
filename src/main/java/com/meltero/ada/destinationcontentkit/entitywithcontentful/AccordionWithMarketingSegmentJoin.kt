/*
 * Join row for the accordion_marketing_segment_join table, pairing a parent id with a child id and
 * an orderIndex for ordering.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "accordion_marketing_segment_join")
data class AccordionWithMarketingSegmentJoin(

    override val parentId: String,

    override val childId: String,

    override val orderIndex: Int

): JoinBase()
