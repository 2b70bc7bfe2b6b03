package com.meltero.ada.destinationwidgetsui.views.filterbar

/**
 * Items that the [FilterBarView] uses to construct the list.
 */
sealed class FilterBarItem(open var id: String) {
    /**
     * Items are not observed, so changing a field in place shows only after the bar rebuilds.
     */
    data class Image(
        override var id: String,
        val imageId: Int): FilterBarItem(id)
    
    data class Selection(
        override var id: String,
        var title: String,
        var selected: Boolean,
        val hideChevron: Boolean = false): FilterBarItem(id)
}
