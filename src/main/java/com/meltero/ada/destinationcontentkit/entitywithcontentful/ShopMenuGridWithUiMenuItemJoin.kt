/*
 * The @Join annotation ties this row type to shop_menu_grid_ui_menu_item_join; each value pairs a
 * parent id and child id with an integer orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "shop_menu_grid_ui_menu_item_join")
data class ShopMenuGridWithUiMenuItemJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
