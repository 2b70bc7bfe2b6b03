/*
 * Type-specific order-item data for an event, where only address, description and faq may be null.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.IntOptionObject

data class EventSpecificV3(
    val type: IntOptionObject,
    val category: IntOptionObject,
    val address: OrderItemTypeSpecificV3.Address?,
    val description: String?,
    val faq: String?
) : OrderItemTypeSpecificV3()
