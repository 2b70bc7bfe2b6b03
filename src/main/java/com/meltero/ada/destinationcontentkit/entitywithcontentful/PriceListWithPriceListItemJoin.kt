/*
 * Links a price list (parentId) to one of its items (childId); orderIndex records the item's
 * position in that list.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "price_list_price_list_item_join")
data class PriceListWithPriceListItemJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
): JoinBase()
