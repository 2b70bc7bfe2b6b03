/*
 * Declares two conversions from content filter and sort settings to the API types used for map
 * content queries, one for filter menu items and one for sorting.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import com.meltero.ada.destinationapikit.model.MapContentFilterWrapper
import com.meltero.ada.destinationapikit.type.SortEngine
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter

interface FilterMenuItemWrapper {
    fun wrap(filterMenuItemFilters: List<FilterMenuItemWithValueRangesAndFilterTags>): MapContentFilterWrapper
    /**
     * Both sides are nullable, so an implementation can return no sort engine when no sort
     * parameter is given.
     */
    fun wrap(sortParameter: SortParameter?): SortEngine?
}
