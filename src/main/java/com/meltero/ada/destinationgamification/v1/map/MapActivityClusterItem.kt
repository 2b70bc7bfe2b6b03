/*
 * Wraps an ActivityUiModel as a map marker item. Its position comes from the activity's
 * coordinates and its title serves as both title and snippet. It always uses the mountains pin,
 * and its visited state starts from isAchieved.
 */
package com.meltero.ada.destinationgamification.v1.map

import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationresources.R
import com.google.android.gms.maps.model.LatLng

data class MapActivityClusterItem(
    val activity: ActivityUiModel,
) : MarkerClusterItem {

    override var isSelected: Boolean = false
    override val pinIcon: Int = R.drawable.ic_mountains
    /**
     * Read from isAchieved once, when the item is built; after that it changes only by assignment.
     */
    override var isVisited: Boolean = activity.isAchieved

    override fun getPosition(): LatLng {
        return LatLng(
            activity.coordinates!!.latitude,
            activity.coordinates!!.longitude
        )
    }

    override fun getTitle(): String {
        return activity.title ?: ""
    }

    override fun getSnippet(): String {
        return activity.title ?: ""
    }
}
