/*
 * Holds a titled route info list and exposes its first difficulty, distance and time entries, null
 * when absent.
 */
package com.meltero.ada.destinationwidgetsui.screens.tour.viewitem

import com.meltero.ada.destinationfoundationkit.XMLText

data class RouteInfoGroupViewItem(
    val title: XMLText,
    val items: List<RouteInfoItemViewItem>
) {
    val difficulty get() = getFirstOfType<RouteInfoItemViewItem.Difficulty>()
    val distance get() = getFirstOfType<RouteInfoItemViewItem.Text.Distance>()
    val duration get() = getFirstOfType<RouteInfoItemViewItem.Text.Time>()

    /**
     * A later item of the same type is ignored.
     */
    private inline fun <reified T : RouteInfoItemViewItem> getFirstOfType() =
        items.filterIsInstance<T>().firstOrNull()
}
