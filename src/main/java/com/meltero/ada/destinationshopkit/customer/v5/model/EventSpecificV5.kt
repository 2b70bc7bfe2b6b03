/*
 * Event variant of order item type data: integer-keyed type and category, with optional address
 * and text.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.IntOptionObject

data class EventSpecificV5(
    val type: IntOptionObject,
    val category: IntOptionObject,
    val address: OrderItemTypeSpecificV5.Address?,
    val description: String?,
    val faq: String?
) : OrderItemTypeSpecificV5()
