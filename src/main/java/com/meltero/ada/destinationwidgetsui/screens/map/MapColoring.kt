/*
 * Gives a map colour resource for an item index by cycling through exactly eight colours. It also
 * exposes one fixed background colour.
 */
package com.meltero.ada.destinationwidgetsui.screens.map

import com.meltero.ada.destinationresources.R

class MapColoring(
    private val indexedColors: List<Int> = DEFAULT_COLORS
) {
    companion object {
        private const val REQUIRED_COLORS = 8

        private val DEFAULT_COLORS = listOf(
            R.color.mapItem1,
            R.color.mapItem2,
            R.color.mapItem3,
            R.color.mapItem4,
            R.color.mapItem5,
            R.color.mapItem6,
            R.color.mapItem7,
            R.color.mapItem8,
        )
    }

    init {
        // Construction throws IllegalArgumentException unless the list has exactly eight entries.
        require(indexedColors.size == REQUIRED_COLORS) { "MapColouring requires 8 colors." }
    }

    val backgroundColor = R.color.mapItemBackground

    fun colorFromIndex(index: Int): Int {
        var colorIdx = index
        // Wraps the index by repeated subtraction, so index 19 becomes 11 and then 3, giving the
        // fourth colour.
        while (colorIdx >= REQUIRED_COLORS) {
            colorIdx -= REQUIRED_COLORS
        }
        return indexedColors[colorIdx]
    }
}
