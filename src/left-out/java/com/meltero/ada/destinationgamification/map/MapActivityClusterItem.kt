/*
 * Adapts one ActivityUiModel into a map item that exposes its coordinates and title, and keeps
 * selection and visited flags that a renderer reads to choose the marker's style.
 */
package com.meltero.ada.destinationgamification.map

import com.meltero.ada.destinationgamification.activity.ActivityUiModel
import com.google.android.gms.maps.model.LatLng

data class MapActivityClusterItem(
    val activity: ActivityUiModel
) : MarkerClusterItem {
    private var isSelected = false
    /**
     * Set once from isAchieved when the item is built. Both flags are declared in the class body,
     * so the data class's equals and hashCode depend only on activity.
     */
    private var isVisited = activity.isAchieved()

    override fun isSelected(): Boolean = isSelected
    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    override fun isVisited(): Boolean = isVisited
    override fun setVisited(visited: Boolean) {
        isVisited = visited
    }

    /**
     * Requires non-null coordinates, because the !! throws otherwise. After that check, the smart
     * cast lets longitude be read without it.
     */
    override fun getPosition(): LatLng =
        LatLng(activity.coordinates!!.latitude, activity.coordinates.longitude)

    override fun getTitle(): String = activity.title.orEmpty()

    override fun getSnippet(): String = activity.title.orEmpty()
}
