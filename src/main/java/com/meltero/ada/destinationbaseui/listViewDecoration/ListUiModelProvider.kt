/*
 * Declares a lookup of a list UI item by position; the result may be null.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration

interface ListUiModelProvider<T : Any?> {
    fun getUiItem(position: Int): T?
}
