/*
 * Adds mutable selected and visited flags to a map cluster item, so that renderers can choose how
 * to style each marker.
 */
package com.meltero.ada.destinationgamification.map

import com.google.maps.android.clustering.ClusterItem

interface MarkerClusterItem : ClusterItem {

    fun isSelected(): Boolean
    fun setSelected(selected: Boolean)

    fun isVisited(): Boolean
    fun setVisited(visited: Boolean)
}
