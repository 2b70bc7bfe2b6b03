/*
 * Row type for the "custom_widget_marketing_segment_join" table, pairing a parent id with a child
 * id at an order index, with those members overriding JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "custom_widget_marketing_segment_join")
data class CustomWidgetWithUserTargetedContentSegmentsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
