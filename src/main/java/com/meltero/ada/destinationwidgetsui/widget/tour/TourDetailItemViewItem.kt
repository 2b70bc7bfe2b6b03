/*
 * Title and content for one tour section, shown only when content is non-empty.
 */
package com.meltero.ada.destinationwidgetsui.widget.tour

import com.meltero.ada.destinationwidgetsui.content.ContentViewItem

data class TourDetailItemViewItem(
    val title: String?,
    val content: List<ContentViewItem>
) {
    val isVisible = content.isNotEmpty()

}
