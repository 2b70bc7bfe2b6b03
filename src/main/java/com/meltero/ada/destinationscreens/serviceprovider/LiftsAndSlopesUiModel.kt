/*
 * Holds preformatted display strings for slope lengths by colour, open and total slopes and lifts,
 * plus a visibility flag.
 */
package com.meltero.ada.destinationscreens.serviceprovider

data class LiftsAndSlopesUiModel(
    val blueSlopesInKm: String,
    val redSlopesInKm: String,
    val blackSlopesInKm: String,
    val totalSlopesInKm: String,
    val openSlopesInKm: String,
    val totalLifts: String,
    val openLifts: String,
    val isVisible: Boolean
)
