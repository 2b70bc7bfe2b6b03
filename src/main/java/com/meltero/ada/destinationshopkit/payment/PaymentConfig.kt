/*
 * Immutable payment settings; dtAliasTypes decides which stored alias options are kept.
 */
package com.meltero.ada.destinationshopkit.payment

data class PaymentConfig(
    val currency: String,
    val merchantId: String,
    val testMode: Boolean,
    val callbackScheme: String,
    val dtAliasTypes: List<String>,
)
