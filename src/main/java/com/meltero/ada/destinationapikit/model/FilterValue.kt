package com.meltero.ada.destinationapikit.model

/**
 * Key-Value based filter definition.
 * The key represents a field within the product variant. The value determines which variants
 * are filtered
 * @param value Possible value of the key
 */
data class FilterValue<out T>(
    val value: T
)
