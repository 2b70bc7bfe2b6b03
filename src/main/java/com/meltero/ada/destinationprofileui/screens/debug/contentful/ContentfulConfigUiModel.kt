/*
 * Row model for one selectable configuration, where select() forwards the row to the attached
 * onSelect callback and does nothing if none is set.
 */
package com.meltero.ada.destinationprofileui.screens.debug.contentful

internal data class ContentfulConfigUiModel(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val configuration: String?
) {
    var onSelect: ((item: ContentfulConfigUiModel) -> Unit)? = null

    fun select() {
        onSelect?.invoke(this)
    }
}
