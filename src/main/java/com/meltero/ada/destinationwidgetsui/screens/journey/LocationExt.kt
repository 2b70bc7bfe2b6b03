package com.meltero.ada.destinationwidgetsui.screens.journey

import com.meltero.ada.destinationcontentkit.entity.Location

/**
 * Straight-line distance in metres from this content location to the given device location.
 */
fun Location.distanceTo(location: android.location.Location): Float =
    android.location.Location(location.provider).also {
        it.latitude = latitude
        it.longitude = longitude
    }.distanceTo(location)
