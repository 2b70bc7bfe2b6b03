/*
 * Wraps cart items in one request; @Keep shields it from code shrinking.
 */
package com.meltero.ada.destinationshopkit.depot.model.cart

import androidx.annotation.Keep

@Keep
data class DepotCartRequest(
    val items: List<DepotCartRequestItem>,
)
