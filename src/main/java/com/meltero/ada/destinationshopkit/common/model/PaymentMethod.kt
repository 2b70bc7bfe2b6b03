/*
 * Holds a payment method's id, display name, optional provider and optional icon.
 */
package com.meltero.ada.destinationshopkit.common.model

data class PaymentMethod(
    val id: String,
    val name: String,
    val provider: String?,
    val icon: Icon?
)
