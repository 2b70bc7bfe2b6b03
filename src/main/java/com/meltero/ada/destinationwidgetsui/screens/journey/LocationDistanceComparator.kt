/*
 * Orders content cards by their distance from the user in meters, nearest first, with cards
 * lacking a location placed before all others.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import android.location.Location

internal class LocationDistanceComparator<T>(
    private val userLocation: Location,
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Elements that are not ContentCardUiModel throw ClassCastException here.
        val first = (o1 as ContentCardUiModel).location?.distanceTo(userLocation)
        val second = (o2 as ContentCardUiModel).location?.distanceTo(userLocation)
        return compareValues(first, second)
    }
}
