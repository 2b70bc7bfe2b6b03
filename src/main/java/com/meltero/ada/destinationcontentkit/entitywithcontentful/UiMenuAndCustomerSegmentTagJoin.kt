/*
 * One join row in table ui_menu_customer_segment_tag_join, linking parentId to childId, with
 * orderIndex holding that link's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ui_menu_customer_segment_tag_join")
data class UiMenuAndCustomerSegmentTagJoin(override val parentId: String, override val childId: String, override val orderIndex: Int) : JoinBase()
