/*
 * One row of the product-to-story-category join table: parentId holds the product, childId the
 * story category, and orderIndex orders one product's categories.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_story_category_join")
data class ProductWithStoryCategoriesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int): JoinBase() {
    companion object {
        const val TABLE_NAME = "product_story_category_join"
        /**
         * These alias the JoinBase parent and child column names, so queries can name product and
         * category.
         */
        const val PRODUCT_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val STORY_CATEGORY_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
