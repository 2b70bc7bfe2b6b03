/*
 * Groups a filter menu with its optional sort menu item and its filter menu items. deepCopy copies
 * the sort item and each filter item but reuses the same filterMenu instance.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class FilterMenuWithSortMenuItemAndFilterMenuItems(
    val filterMenu: FilterMenu,
    val sortMenuItemWithSortParameters: SortMenuItemWithSortParameters?,
    val filterMenuItemsWithValueRangesAndFilterTags: List<FilterMenuItemWithValueRangesAndFilterTags>
) {
    fun deepCopy() = FilterMenuWithSortMenuItemAndFilterMenuItems(
        filterMenu,
        sortMenuItemWithSortParameters?.deepCopy(),
        filterMenuItemsWithValueRangesAndFilterTags.map { it.deepCopy() }
    )
}
