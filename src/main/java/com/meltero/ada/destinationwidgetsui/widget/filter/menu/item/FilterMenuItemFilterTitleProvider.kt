/*
 * Builds the short label shown for a filter menu item from its current selection. The checks run
 * in a fixed order. A selected opening-hours filter comes first, then a selected date range. After
 * that the count of selected tags and ranges decides the label. No selection gives the item's
 * localized title. One selection gives that option's title. More than one gives a plural count
 * string chosen by the item's type, with a generic count string as the fallback.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.item

import android.content.Context
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R

object FilterMenuItemFilterTitleProvider {

    fun getTitle(item: FilterMenuItemWithValueRangesAndFilterTags, context: Context): String {
        // special cases with selected filter
        val selectedOpeningHoursFilter = item.selectedOpeningHoursFilter
        // The opening-hours selection takes priority, even if dates, tags or ranges are also
        // selected.
        if (selectedOpeningHoursFilter != null) {
            return when (selectedOpeningHoursFilter) {
                FilterMenuItem.OpeningHoursFilter.OPEN_TODAY -> context.getString(R.string.Today)
                FilterMenuItem.OpeningHoursFilter.OPEN_TOMORROW -> context.getString(R.string.Tomorrow)
            }
        }
        item.selectedDates?.also {
            // Both ends of the range are formatted as locale days and joined with a dash.
            return "${DateFormatter.localeDay(it.lower)} - ${DateFormatter.localeDay(it.upper)}"
        }
        // choose title by selection count
        return when (item.selectionCount) {
            // A missing title yields an empty string.
            0 -> item.filterMenuItem.title?.getLocalized().orEmpty()
            // Tags are checked before ranges, and a tag title is used as is. If neither list has
            // an entry, the result is an empty string.
            1 -> item.selectedTags.firstOrNull()?.title ?: item.selectedRanges.firstOrNull()?.title?.getLocalized().orEmpty()
            // special cases: use a count title specific to the filter menu item type
            else -> {
                val selectionCount = item.selectionCount
                // For example, three selected options on a PRICE item give the count_prices plural
                // for quantity 3.
                when (item.filterMenuItem.filterMenuItemType) {
                    FilterMenuItemType.GUESTS -> quantityString(context, R.plurals.count_guests, selectionCount)
                    FilterMenuItemType.RATING -> quantityString(context, R.plurals.count_ratings, selectionCount)
                    FilterMenuItemType.PRICE -> quantityString(context, R.plurals.count_prices, selectionCount)
                    FilterMenuItemType.DISTANCE -> quantityString(context, R.plurals.count_distances, selectionCount)
                    FilterMenuItemType.CATEGORY -> quantityString(context, R.plurals.count_categories, selectionCount)
                    FilterMenuItemType.TAG -> quantityString(context, R.plurals.count_tags, selectionCount)
                    FilterMenuItemType.SEASON -> quantityString(context, R.plurals.count_seasons, selectionCount)
                    FilterMenuItemType.REGION -> quantityString(context, R.plurals.count_regions, selectionCount)
                    // fallback: generic filter count
                    else -> fallbackTitle(context, selectionCount)
                }
            }
        }
    }

    private fun quantityString(context: Context, stringId: Int, quantity: Int): String {
        // The quantity is passed twice, once to pick the plural form and once as the format
        // argument for the string.
        return context.resources.getQuantityString(stringId, quantity, quantity)
    }

    /**
     * This is used for item types without a plural string of their own.
     */
    private fun fallbackTitle(context: Context, count: Int): String {
        return quantityString(context, R.plurals.count_filters, count)
    }
}
