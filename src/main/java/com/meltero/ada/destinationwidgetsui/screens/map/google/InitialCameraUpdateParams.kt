/*
 * Pairs a map centre with a radius in kilometres.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

import com.meltero.ada.destinationcontentkit.entity.Location

internal data class InitialCameraUpdateParams(
    val mapCenter: Location,
    val radiusKm: Double
)
