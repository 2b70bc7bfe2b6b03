/*
 * Models where the filter menu can navigate, with one subtype each for sort, filter, dates and
 * opening hours, each carrying the menu item id plus an optional current selection.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu

import android.util.Range
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import java.util.Date

/**
 * Sealed, so a when over these subtypes can be exhaustive without an else branch.
 */
sealed class FilterMenuNavigation {

    data class Sort(
        val sortMenuItemId: String,
        val selectedSortParameterId: String?
    ) : FilterMenuNavigation()

    data class Filter(
        val filterMenuItemId: String,
        val selectedIds: List<String>?
    ) : FilterMenuNavigation()

    data class Dates(
        val filterMenuItemId: String,
        val selectedDate: Range<Date>?
    ) : FilterMenuNavigation()

    data class OpeningHours(
        val filterMenuItemId: String,
        val selectedValue: FilterMenuItem.OpeningHoursFilter?,
    ) : FilterMenuNavigation()

}
