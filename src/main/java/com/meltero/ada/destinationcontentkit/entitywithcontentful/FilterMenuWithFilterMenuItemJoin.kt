/*
 * Join row linking a filter menu (parentId) to one filter menu item (childId), with an orderIndex
 * position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "filter_menu_filter_menu_item_join")
data class FilterMenuWithFilterMenuItemJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
