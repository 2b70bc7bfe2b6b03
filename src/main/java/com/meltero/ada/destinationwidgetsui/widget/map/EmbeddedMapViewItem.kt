/*
 * Holds what one embedded map needs: its id and title, a center location with a radius, and the
 * pins to show.
 */
package com.meltero.ada.destinationwidgetsui.widget.map

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

data class EmbeddedMapViewItem(
    val mapId: String,
    val mapTitle: String,
    val mapCenter: Location,
    val mapRadius: Double,
    val mapPins: List<MapItem.MapContentItem>,
)
