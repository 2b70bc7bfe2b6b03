/*
 * Data class for one row of the product_product_availability_join table, carrying the parentId,
 * childId and orderIndex values that JoinBase declares.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_product_availability_join")
data class ProductWithProductAvailabilityJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
