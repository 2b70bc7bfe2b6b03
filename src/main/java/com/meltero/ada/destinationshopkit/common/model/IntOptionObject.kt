/*
 * Pairs a numeric Long value with a text label as immutable data.
 */
package com.meltero.ada.destinationshopkit.common.model

data class IntOptionObject(
    val value: Long,
    val label: String
)
