/*
 * Pairs a filter menu item with its optional value ranges and filter tags, and works out its
 * selection state from them. Tag and range selection is read from and written to each child's
 * isSelected flag. Opening hours and date selections are delegated to properties of the wrapped
 * item, so writes through this class change the shared objects. deepCopy copies the item and each
 * range and tag so a copy can be edited separately.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import android.util.Range
import java.util.Date

data class FilterMenuItemWithValueRangesAndFilterTags(
    val filterMenuItem: FilterMenuItem,
    val valueRanges: List<ValueRange>?,
    val filterTags: List<FilterTag>?
) {

    /**
     * True if any kind of selection is set; for example, one selected tag and no dates gives
     * selectionCount 1, so this is true.
     */
    val isSelected: Boolean get() = (selectedOpeningHoursFilter != null) || (selectedDates != null) || (selectionCount > 0)
    val selectionCount: Int get() = (selectedTags.size) + selectedRanges.size
    val selectedTags: List<FilterTag> get() = filterTags?.filter { it.isSelected } ?: emptyList()
    val selectedRanges: List<ValueRange> get() = valueRanges?.filter { it.isSelected == true } ?: emptyList()

    // Selection state is stored on the wrapped filter menu item.
    var selectedOpeningHoursFilter: FilterMenuItem.OpeningHoursFilter? by filterMenuItem::openingHoursFilter
    var selectedDates: Range<Date>? by filterMenuItem::selectedDate
    /**
     * Tag ids come first, then range ids.
     */
    val selectedIds: List<String> get() = selectedTags.map { it.id } + selectedRanges.map { it.id }

    /**
     * Clears all four kinds of selection, including the two stored on filterMenuItem.
     */
    fun deselectAll() {
        selectedOpeningHoursFilter = null
        selectedDates = null
        filterTags?.forEach { it.isSelected = false }
        valueRanges?.forEach { it.isSelected = false }
    }

    /**
     * Only sets flags and never clears them, and ids that match nothing are ignored; call
     * deselectAll first to replace a selection.
     */
    fun select(ids: List<String>) {
        filterTags?.filter { ids.contains(it.id) }?.forEach { it.isSelected = true }
        valueRanges?.filter { ids.contains(it.id) }?.forEach { it.isSelected = true }
    }

    fun deepCopy() = FilterMenuItemWithValueRangesAndFilterTags(
        filterMenuItem.copy(),
        valueRanges?.map { it.copy() },
        filterTags?.map { it.copy() }
    )
}
