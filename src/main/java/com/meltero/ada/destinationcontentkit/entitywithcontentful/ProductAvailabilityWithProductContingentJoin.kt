/*
 * Links a product availability (parentId) to one of its product contingents (childId), with
 * orderIndex giving the contingent's position in that set.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_availability_with_product_contingent_join")
data class ProductAvailabilityWithProductContingentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
): JoinBase()
