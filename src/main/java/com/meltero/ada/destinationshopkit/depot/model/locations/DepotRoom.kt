/*
 * A named room belonging to a location, with an optional layout id.
 */
package com.meltero.ada.destinationshopkit.depot.model.locations

data class DepotRoom(
    val id: String,
    val name: String,
    val layoutId: String?
)
