/*
 * Holds one ordered link for a ski resort grid's dynamic content as a parentId, childId and
 * orderIndex, stored in the join table named by @Join.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(
        tableName = "ski_resort_grid_product_category_join"
)
data class SkiResortGridWithDynamicContentJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
