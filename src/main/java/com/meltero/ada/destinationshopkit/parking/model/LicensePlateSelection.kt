/*
 * Represents either a specific license plate string or an unknown plate.
 */
package com.meltero.ada.destinationshopkit.parking.model

sealed class LicensePlateSelection {

    data class LicensePlate(val value: String) : LicensePlateSelection()

    object Unknown : LicensePlateSelection()
}
