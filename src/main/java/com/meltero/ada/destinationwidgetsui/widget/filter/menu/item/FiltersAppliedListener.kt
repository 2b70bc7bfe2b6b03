/*
 * Callback that receives a filter menu item id together with its selected ids.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.item

fun interface FiltersAppliedListener {

    fun filtersApplied(filterMenuItemId: String, selectedIds: List<String>)

}
