/*
 * Wraps a map content item as a cluster item at its lat and lon, using its title as both title and
 * snippet. isSelected is declared in the body, so it is outside data-class equality.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapContentClusterItem(val mapContentItem: MapItem.MapContentItem) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(mapContentItem.lat, mapContentItem.lon)

    override fun getTitle(): String? = mapContentItem.title

    override fun getSnippet(): String? = mapContentItem.title

    var isSelected: Boolean = false
}
