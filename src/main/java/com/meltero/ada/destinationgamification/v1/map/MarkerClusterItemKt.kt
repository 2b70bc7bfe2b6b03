/*
 * Computes the smallest bounds enclosing every item's position, or null for an empty list, because
 * building from no points throws.
 */
@file:JvmName("MarkerClusterItemKt")

package com.meltero.ada.destinationgamification.v1.map

import com.google.android.gms.maps.model.LatLngBounds

fun List<MarkerClusterItem>.getLatLngBounds(): LatLngBounds? {
    if (isEmpty()) {
        return null
    }

    val builder = LatLngBounds.builder()
    forEach {
        builder.include(it.position)
    }
    return builder.build()
}
