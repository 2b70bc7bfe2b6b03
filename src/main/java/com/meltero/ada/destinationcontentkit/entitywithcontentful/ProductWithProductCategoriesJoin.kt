/*
 * Data class for one product_product_category_join row with parentId, childId and orderIndex, and
 * constants that give its table and column names.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_product_category_join")
data class ProductWithProductCategoriesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {
    companion object {
        const val TABLE_NAME = "product_product_category_join"
        const val PRODUCT_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val PRODUCT_CATEGORY_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
