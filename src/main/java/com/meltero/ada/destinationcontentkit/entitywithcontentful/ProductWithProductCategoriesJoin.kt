package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * The table name uses singular "category" although the class name is plural.
 */
@Join(tableName = "product_product_category_join")
data class ProductWithProductCategoriesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
