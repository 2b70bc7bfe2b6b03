/*
 * Declares the join table ui_menu_item_marketing_segment_join. Each row pairs a parent id with a
 * child id at position orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ui_menu_item_marketing_segment_join")
class UiMenuItemWithMarketingSegmentJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int)
    : JoinBase()
