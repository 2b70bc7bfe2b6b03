/*
 * Receives header and row clicks that FilterAdapter forwards.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter

internal interface FilterAdapterCallback {
    fun onClickHeader(header: FilterItem.Header)
    fun onClickRow(row: FilterItem.Row)
}
