/*
 * Describes one row of the filter_menu_item_filter_tag_join table, pairing a parent id and a child
 * id with an integer order index.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName="filter_menu_item_filter_tag_join")
data class FilterMenuItemWithFilterTagJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
