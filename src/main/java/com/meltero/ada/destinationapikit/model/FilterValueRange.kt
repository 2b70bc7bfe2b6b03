package com.meltero.ada.destinationapikit.model

/**
 * Key-Value based filter definition.
 * The key represents a field within the product variant. The range determines which variants
 * are filtered
 * @param min Minimum value for the range
 * @param max Maximum value of the range
 */
data class FilterValueRange<out T>(
    val min: T,
    val max: T
)
