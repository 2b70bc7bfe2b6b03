/*
 * Describes a circular map area as a centre location and a radius.
 */
package com.meltero.ada.destinationwidgetsui.screens.map

import com.meltero.ada.destinationcontentkit.entity.Location

data class MapLocationData(
    val center: Location,
    val radius: Double
)
