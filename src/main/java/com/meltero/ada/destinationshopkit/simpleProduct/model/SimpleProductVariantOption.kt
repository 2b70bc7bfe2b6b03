/*
 * One option: a value string paired with a label string.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleProductVariantOption(
    val value: String,
    val label: String
)
