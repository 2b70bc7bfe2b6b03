/*
 * Describes one row of the event grid to product category join table, pairing a parentId and
 * childId with an orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "event_grid_product_category_join")
data class EventGridWithProductCategory(
    override val parentId: String, //EventGrid:Id
    override val childId: String, //ProductCategory Id
    override val orderIndex: Int
) : JoinBase()
