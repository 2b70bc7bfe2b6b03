/*
 * Callback through which a parent receives a sort menu item id and its chosen sort parameter id,
 * which may be null.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort

interface SortAppliedListener {
    fun appliedSort(sortMenuItemId: String, selectedSortParamId: String?)
}
