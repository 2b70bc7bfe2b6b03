package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.IntOptionObject

/**
 * Event type specific properties
 */
data class EventSpecificV2(
    val type: IntOptionObject,
    val category: IntOptionObject
) : OrderItemTypeSpecificV2()
