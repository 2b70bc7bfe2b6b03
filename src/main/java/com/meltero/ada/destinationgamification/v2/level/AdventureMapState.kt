/*
 * Immutable map screen state: cluster markers, list elements and the highlighted polygon, each
 * empty by default.
 */
package com.meltero.ada.destinationgamification.v2.level

import cc.belbero.skilineuikit.stdListElements.StdElement

import com.google.android.gms.maps.model.LatLng

data class AdventureMapState(
    val pins : List<AdventureMapClusterItem> = listOf(),
    val items : List<StdElement> = listOf(),
    val polygon : List<LatLng> = listOf(),
)
