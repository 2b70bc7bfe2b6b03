/*
 * Data class for one product_price_list_join row, carrying the parentId, childId and orderIndex
 * values that JoinBase declares.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_price_list_join")
data class ProductWithPriceListJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
