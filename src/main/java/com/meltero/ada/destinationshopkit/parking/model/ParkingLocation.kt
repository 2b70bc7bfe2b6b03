/*
 * Holds a parking location's id, name and optional total and available occupancy counts.
 */
package com.meltero.ada.destinationshopkit.parking.model

data class ParkingLocation(
    val id: String,
    val name: String,
    val occupancy: Contingent?,
) {
    data class Contingent(
        val total: Int,
        val available: Int,
    )
}
