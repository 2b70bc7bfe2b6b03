/*
 * A set of flags; all are required except editable, which may be null.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class OptionsV2(
    val removable: Boolean,
    val shippable: Boolean,
    val insurable: Boolean,
    val minContingent: Boolean,
    val editable: Boolean?
)
