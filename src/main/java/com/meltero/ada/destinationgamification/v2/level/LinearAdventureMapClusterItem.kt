/*
 * Describes a linear action's pin on the adventure map, with its icon, coordinates, polygon
 * outline, completion and visit state, and its index.
 */
package com.meltero.ada.destinationgamification.v2.level

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

data class LinearAdventureMapClusterItem(
    override val actionId: String,
    override var isSelected: Boolean,
    override var isVisited: Boolean,
    @DrawableRes override val pinIcon: Int,
    override val latitude: Double,
    override val longitude: Double,
    override val completed: Boolean,
    override val polygon: List<LatLng>,
    val index: Int,
) : AdventureMapClusterItem() {
    /**
     * Returns a new instance through the data class copy with only isSelected changed, leaving
     * this item untouched.
     */
    override fun copySelected(isSelected: Boolean): AdventureMapClusterItem = copy(isSelected = isSelected)
}
