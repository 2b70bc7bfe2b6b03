/*
 * Holds one shop_menu_grid_marketing_segment_join row, linking a parent id to a child id with an
 * integer orderIndex; all three override JoinBase properties.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "shop_menu_grid_marketing_segment_join")
data class ShopMenuGridWithMarketingSegmentJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
