package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Same shape as the other product joins. The table name is the sole difference.
 */
@Join(tableName = "product_special_offer_join")
data class ProductWithSpecialOfferJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int): JoinBase()
