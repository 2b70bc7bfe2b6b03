/*
 * One join row in table ui_menu_item_join, linking parentId to childId, with orderIndex holding
 * the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ui_menu_item_join")
data class UiMenuAndUiMenuItemJoin(override val parentId: String, override val childId: String, override val orderIndex: Int) : JoinBase()
