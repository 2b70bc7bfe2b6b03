/*
 * Holds one link between a parent product category and a child product category by id, plus an
 * orderIndex, in the join table named above.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_category_with_product_category_join")
data class ProductCategoryWithProductCategoryJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
