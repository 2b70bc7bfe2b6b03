/*
 * Immutable record of one property value of any type, with optional label, description, image and
 * info references.
 */
package com.meltero.ada.destinationshopkit.tickets

data class TicketPropertyValue(
    val propertyId: String,
    val label: String?,
    val value: Any,
    val description: String?,
    val isEnabled: Boolean = true,
    val isLabelDynamic: Boolean = false,
    val imageId: Int? = null,
    val infoId: String? = null,
    val displayValue: String? = null
)
