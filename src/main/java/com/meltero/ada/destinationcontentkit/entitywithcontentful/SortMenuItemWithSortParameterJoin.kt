/*
 * Join row linking a sort menu item to a sort parameter by id, with orderIndex giving the
 * parameter's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "sort_menu_item_sort_parameter_join")
data class SortMenuItemWithSortParameterJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
