/*
 * Holds items added and removed between marker sets. hasChanges is true when either list is
 * non-empty.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

import com.google.maps.android.clustering.ClusterItem

data class MarkerDiffResult<CI : ClusterItem>(
    val added: List<CI> = emptyList(),
    val removed: List<CI> = emptyList(),
) {
    val hasChanges = added.isNotEmpty() || removed.isNotEmpty()
}
