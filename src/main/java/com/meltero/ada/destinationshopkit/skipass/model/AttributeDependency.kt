/*
 * Holds three nullable strings: an id, an operator and a value, each of which may be absent.
 */
package com.meltero.ada.destinationshopkit.skipass.model

data class AttributeDependency(
    val id: String?,
    val operator: String?,
    val value: String?
)
