/*
 * Adds selection, visited state and a pin drawable to ClusterItem for the renderer.
 */
package com.meltero.ada.destinationgamification.v1.map

import com.google.maps.android.clustering.ClusterItem

interface MarkerClusterItem : ClusterItem {
    var isSelected: Boolean
    var isVisited: Boolean
    val pinIcon: Int
}
