/*
 * Pairs a sort menu item with its parameters and derives the current selection and title from the
 * parameter flagged selected.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString

data class SortMenuItemWithSortParameters(
    val sortMenuItem: SortMenuItem,
    val sortParameters: List<SortParameter>,
) {

    /**
     * Null isSelected counts as unselected, and the first flagged parameter wins.
     */
    val selectedParameter: SortParameter?
        get() = sortParameters.find { it.isSelected == true }

    val title: LocalizedString
        get() = selectedParameter?.title ?: sortMenuItem.title ?: LocalizedString()

    fun deselectAll() {
        selectedParameter?.apply { isSelected = false }
    }

    /**
     * Copies each parameter so toggling isSelected on the copy leaves the original list untouched,
     * while sortMenuItem stays shared.
     */
    fun deepCopy() = copy(sortParameters = sortParameters.map { it.copy() })
}
