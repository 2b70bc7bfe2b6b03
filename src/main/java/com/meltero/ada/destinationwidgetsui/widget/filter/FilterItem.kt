/*
 * Models one entry of the filter list: spacers around each section, a section header holding the
 * ids selected in it, and an option row with its selected flag.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter

import android.content.res.Resources
import com.meltero.ada.destinationresources.R

sealed class FilterItem {
    object SectionTop : FilterItem()
    object SectionBottom : FilterItem()
    data class Header(val section: FilterSection, val selected: Set<String>) : FilterItem() {
        /**
         * A count of 0 uses the zero string. Otherwise the plural is formatted with the count, so
         * 2 selected gives the plural form for 2.
         */
        fun subtitle(resources: Resources): String =
            resources.getQuantityStringWithZeroFallback(
                R.string.zero_selected_filters,
                R.plurals.count_selected_filter,
                selected.count()
            )
    }

    data class Row(val option: FilterOption, val isSelected: Boolean) : FilterItem()
}
