/*
 * Holds six boolean flags; editable alone is nullable, and the other five always have a value.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class OptionsV3(
    val removable: Boolean,
    val editable: Boolean?,
    val shippable: Boolean,
    val insurable: Boolean,
    val minContingent: Boolean,
    val cancellable: Boolean
)
