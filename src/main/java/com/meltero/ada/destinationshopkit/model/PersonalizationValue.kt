/*
 * Pairs a personalization field id with its value, which may be null.
 */
package com.meltero.ada.destinationshopkit.model

data class PersonalizationValue (
        val id: String,
        val value: String?
)
