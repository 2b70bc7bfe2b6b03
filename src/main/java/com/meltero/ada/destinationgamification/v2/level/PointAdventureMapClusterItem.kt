/*
 * Holds one point pin's data for map clustering (coordinates, icon, polygon, completion and visit
 * flags) and can return a copy that differs only in selection.
 */
package com.meltero.ada.destinationgamification.v2.level

import com.google.android.gms.maps.model.LatLng

data class PointAdventureMapClusterItem(
    override val actionId: String,
    override var isSelected: Boolean,
    override var isVisited: Boolean,
    override val pinIcon: Int,
    override val latitude: Double,
    override val longitude: Double,
    override val completed: Boolean,
    override val polygon: List<LatLng>
) :
    AdventureMapClusterItem() {
    /**
     * copy builds a new instance, so the receiver's own isSelected is left unchanged.
     */
    override fun copySelected(isSelected: Boolean): AdventureMapClusterItem {
        return copy(isSelected = isSelected)
    }
}
