/*
 * One row of the product-to-product-tag join table: parentId holds the product, childId the tag,
 * and orderIndex orders the tags of one product.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_product_tag_join")
data class ProductWithProductTagJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int): JoinBase() {
    companion object {
        const val TABLE_NAME = "product_product_tag_join"
        /**
         * PRODUCT_ID and PRODUCT_TAG_ID are aliases of the JoinBase column names, for use in
         * queries on this table.
         */
        const val PRODUCT_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val PRODUCT_TAG_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
