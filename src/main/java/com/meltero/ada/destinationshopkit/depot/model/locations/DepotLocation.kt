/*
 * A named location whose room list may be null rather than empty.
 */
package com.meltero.ada.destinationshopkit.depot.model.locations

data class DepotLocation(
    val id: String,
    val name: String,
    val rooms: List<DepotRoom>?
)
