/*
 * Holds one join row, a parent id, a child id and an order index, which override the matching
 * JoinBase members.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "map_menu_item_product_category_join")
data class MapMenuItemWithProductCategoryJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
