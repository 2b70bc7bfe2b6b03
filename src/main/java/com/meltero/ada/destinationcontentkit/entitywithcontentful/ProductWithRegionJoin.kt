/*
 * One row of the product-to-region join table: parentId holds the product, childId the region, and
 * orderIndex orders the regions of one product.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_region_join")
data class ProductWithRegionJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int): JoinBase() {
    companion object {
        const val TABLE_NAME = "product_region_join"
        /**
         * These alias the JoinBase parent and child column names, so queries can name product and
         * region.
         */
        const val PRODUCT_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val REGION_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
