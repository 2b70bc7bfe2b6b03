/*
 * Flags for what may be done with an order item; only editable may be null.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class OptionsV5(
    val removable: Boolean,
    val editable: Boolean?,
    val shippable: Boolean,
    val insurable: Boolean,
    val minContingent: Boolean,
    val cancellable: Boolean,
)
