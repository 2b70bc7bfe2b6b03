/*
 * Join row with a parent id, a child id and an order index that override JoinBase members, and
 * @Join names its table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "map_menu_map_menu_item_join")
data class MapMenuWithMapMenuItemsJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
