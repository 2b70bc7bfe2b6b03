/*
 * Turns the user's filter menu selections into the request filter model.
 * createMapContentFilterWrapper sends each item to createFilterWrapper, which picks the numeric,
 * alphanumeric or date mapper from the item's menu type, and then sorts the resulting wrappers
 * into three lists. A mapper returns null when its item carries nothing to filter on. Such items
 * are logged and dropped, so one empty item does not stop the rest from being converted. The
 * object keeps no state, so its calls need no particular order.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content

import android.util.Range

import com.meltero.ada.destinationapikit.model.FilterValue
import com.meltero.ada.destinationapikit.model.FilterValueRange
import com.meltero.ada.destinationapikit.model.FilterWrapper
import com.meltero.ada.destinationapikit.model.MapContentFilterWrapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.util.DateFormatter

import java.util.Calendar
import java.util.Date

import timber.log.Timber

object FilterMenuItemTypeWrapper {

    fun createMapContentFilterWrapper(
        filters: List<FilterMenuItemWithValueRangesAndFilterTags>
    ): MapContentFilterWrapper {
        val numericFilters = mutableListOf<FilterWrapper.Numeric>()
        val alphanumericFilters = mutableListOf<FilterWrapper.Alphanumeric>()
        val dateFilters = mutableListOf<FilterWrapper.DateRange>()
        // Input order is kept within each of the three lists, and an empty input yields three
        // empty lists.
        filters.forEach { filter ->
            val filterWrapper = createFilterWrapper(filter)
            when (filterWrapper) {
                is FilterWrapper.Numeric -> numericFilters.add(filterWrapper)
                is FilterWrapper.Alphanumeric -> alphanumericFilters.add(filterWrapper)
                is FilterWrapper.DateRange -> dateFilters.add(filterWrapper)
                else -> Timber.e("Unsupported filter type for ${filter.filterMenuItem.filterMenuItemType}")
            }
        }
        return MapContentFilterWrapper(numericFilters, alphanumericFilters, dateFilters)
    }

    /**
     * Each menu type goes to exactly one mapper and one request type. Any type not listed yields
     * null.
     */
    private fun createFilterWrapper(
        from: FilterMenuItemWithValueRangesAndFilterTags,
    ): FilterWrapper? =
        when (from.filterMenuItem.filterMenuItemType) {
            FilterMenuItemType.PRICE -> mapNumeric(FilterWrapper.Numeric.Type.PRICE, from)
            FilterMenuItemType.DISTANCE -> mapNumeric(FilterWrapper.Numeric.Type.DISTANCE, from)
            FilterMenuItemType.TAG -> mapAlphanumeric(FilterWrapper.Alphanumeric.Type.TAG, from)
            FilterMenuItemType.REGION -> mapAlphanumeric(FilterWrapper.Alphanumeric.Type.REGION, from)
            // Menu CATEGORY is sent as CONTENT_CATEGORY, so the two enums do not share names here.
            FilterMenuItemType.CATEGORY -> mapAlphanumeric(
                FilterWrapper.Alphanumeric.Type.CONTENT_CATEGORY,
                from
            )
            FilterMenuItemType.DATE -> mapDate(FilterWrapper.DateRange.Type.DATE, from)
            FilterMenuItemType.OPENING_HOURS -> mapDate(FilterWrapper.DateRange.Type.OPENING_HOURS, from)
            else -> {
                Timber.e("Unexpected FilterType: ${from.filterMenuItem.type}")
                null
            }
        }

    /**
     * Both ends of the range are formatted with the day formatter, so the request carries day
     * strings rather than times. DATE uses the user's picked range as is. OPENING_HOURS builds a
     * one-day range for today or tomorrow.
     */
    private fun mapDate(
        type: FilterWrapper.DateRange.Type,
        filter: FilterMenuItemWithValueRangesAndFilterTags,
    ): FilterWrapper.DateRange? {
        val dateRange = when (type) {
            FilterWrapper.DateRange.Type.DATE -> filter.selectedDates
            FilterWrapper.DateRange.Type.OPENING_HOURS -> {
                val startDate = Date()
                // Both values come from the clock at call time, so the day sent depends on when
                // the filter is built, not on when it was chosen.
                val tomorrow = Date().addTimeUnit(Calendar.DAY_OF_YEAR, 1)
                when(filter.selectedOpeningHoursFilter) {
                    // With no opening-hours choice there is nothing to filter on.
                    null -> null
                    FilterMenuItem.OpeningHoursFilter.OPEN_TODAY -> Range(startDate, startDate)
                    FilterMenuItem.OpeningHoursFilter.OPEN_TOMORROW -> Range(tomorrow, tomorrow)
                }
            }
            else -> null
        }
        // A missing date selection or a missing opening-hours choice ends here, and the caller
        // drops the item.
        if (dateRange == null) {
            return null
        }
        val formatter = DateFormatter.day
        val formattedLower = formatter.format(dateRange.lower)
        val formattedUpper = formatter.format(dateRange.upper)
        val filterValueRange = FilterValueRange(formattedLower, formattedUpper)
        return FilterWrapper.DateRange(type, filterValueRange)
    }

    /**
     * Each selected range becomes a min/max pair of doubles. A bound that is missing or not
     * numeric becomes null, so a range from "10" to "abc" gives min 10.0 and max null.
     */
    private fun mapNumeric(
        type: FilterWrapper.Numeric.Type,
        filter: FilterMenuItemWithValueRangesAndFilterTags,
    ): FilterWrapper.Numeric? {
        val selectedFilterMenuItemRanges = filter.selectedRanges
        if (selectedFilterMenuItemRanges.isNullOrEmpty()) {
            return null
        }
        return FilterWrapper.Numeric(
            type = type,
            filterValueRanges = selectedFilterMenuItemRanges.map { rangeValue ->
                FilterValueRange(
                    min = rangeValue.fromValue?.toDoubleOrNull(),
                    max = rangeValue.toValue?.toDoubleOrNull()
                )
            }
        )
    }

    /**
     * Only tags marked selected are sent, each as its id.
     */
    private fun mapAlphanumeric(
        type: FilterWrapper.Alphanumeric.Type,
        filter: FilterMenuItemWithValueRangesAndFilterTags,
    ): FilterWrapper.Alphanumeric? {
        // Null tags yield no filter. No selected tag still yields a wrapper with no values.
        val selectedFilterTags = filter.filterTags?.filter { it.isSelected } ?: return null
        return FilterWrapper.Alphanumeric(
            type = type,
            filterValues = selectedFilterTags.map { tag -> FilterValue(value = tag.id) }
        )
    }

}
