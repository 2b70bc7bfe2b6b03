/*
 * Records total capacity and free places for one start date-time, with per-category free counts.
 */
package com.meltero.ada.destinationshopkit.localEvents.model

data class LocalEventsContingent(
    val startDateTime: String,
    val capacity: Int,
    val available: Int,
    val categoryContingents: List<LocalEventsContingentCategory>
)
