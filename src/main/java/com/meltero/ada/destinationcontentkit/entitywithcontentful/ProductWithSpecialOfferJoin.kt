/*
 * One row of the product-to-special-offer join table: parentId holds the product, childId the
 * offer, and orderIndex orders the offers of one product.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_special_offer_join")
data class ProductWithSpecialOfferJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int): JoinBase() {
    companion object {
        const val TABLE_NAME = "product_special_offer_join"
        const val PRODUCT_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val SPECIAL_OFFER_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
