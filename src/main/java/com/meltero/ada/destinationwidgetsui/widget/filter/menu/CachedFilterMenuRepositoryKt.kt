/*
 * Marks entries of a loaded filter menu as selected from a map identifier's sort and filter
 * values. preselect first selects the sort parameter whose value equals the identifier's sort. It
 * then takes each (menu item id, value string) pair, finds the menu item with that id and
 * preselects within it. Date items read the value as a day range, and other items select a
 * matching value range and tag. Pairs naming an unknown item, and values matching nothing, change
 * nothing.
 */
@file:JvmName("CachedFilterMenuRepositoryKt")

package com.meltero.ada.destinationwidgetsui.widget.filter.menu

import android.util.Range
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithSortMenuItemAndFilterMenuItems
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationrouting.ContentIdentifier
import timber.log.Timber
import java.text.ParseException

internal fun FilterMenuWithSortMenuItemAndFilterMenuItems.preselect(contentIdentifier: ContentIdentifier.MapIdentifier) {
    preselectSort(contentIdentifier)
    // With no filters, only the sort is applied.
    val filters = contentIdentifier.filters ?: return

    filters.forEach {
        val menuUuid = it.first
        val filterValue = it.second

        val filterMenuItemWithValueRange = this.filterMenuItemsWithValueRangesAndFilterTags
            .find { filterMenuItem -> filterMenuItem.filterMenuItem.id == menuUuid }

        filterMenuItemWithValueRange?.preselectFilters(filterValue)
    }
}

private fun FilterMenuWithSortMenuItemAndFilterMenuItems.preselectSort(contentIdentifier: ContentIdentifier.MapIdentifier) {
    val sortValueString = contentIdentifier.sort ?: return
    this.sortMenuItemWithSortParameters?.sortParameters?.find { parameters ->
        parameters.value == sortValueString
    }?.isSelected = true
}

// valueString holds "<from>_<to>"; the part after '_' may be missing
private fun FilterMenuItemWithValueRangesAndFilterTags.preselectFilters(valueString: String) {
    val filterMenuItemType = this.filterMenuItem.filterMenuItemType
    val firstPart = valueString.substringBefore('_')
    // For example, "10_20" gives "10" and "20", while "10" gives "10" and "" because the empty
    // default is used when there is no '_'.
    val secondPart = valueString.substringAfter('_', "")

    if (filterMenuItemType == FilterMenuItemType.DATE) {
        try {
            val start = DateFormatter.day.parse(firstPart)
            val end = DateFormatter.day.parse(secondPart)
            // A range whose end falls before its start is dropped without logging. Equal dates are
            // kept as a one-day range.
            if (start != null && end != null && !end.before(start)) {
                this.selectedDates = Range(start, end)
            }
        } catch (e: ParseException) {
            Timber.e(e, "Could not parse either '$firstPart' or '$secondPart'")
        }
    } else {
        // An empty second part matches any range with that from value, and only the first match is
        // selected. Tags are checked on the first part alone, so one value can select both a range
        // and a tag.
        this.valueRanges?.find { it.fromValue == firstPart && (secondPart.isEmpty() || it.toValue == secondPart) }?.isSelected = true
        this.filterTags?.find { it.id == firstPart }?.isSelected = true
    }
}
