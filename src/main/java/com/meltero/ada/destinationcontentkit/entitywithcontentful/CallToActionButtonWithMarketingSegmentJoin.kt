/*
 * Join row in the call_to_action_button_marketing_segment_join table, pairing a parent id with a
 * child id at an orderIndex position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "call_to_action_button_marketing_segment_join")
data class CallToActionButtonWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
