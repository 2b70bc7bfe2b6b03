/*
 * Holds a restriction linked to a room by roomId; name may be null.
 */
package com.meltero.ada.destinationshopkit.depot.model.offer

data class DepotRestriction(
    val id: String,
    val name: String?,
    val roomId: String,
)
