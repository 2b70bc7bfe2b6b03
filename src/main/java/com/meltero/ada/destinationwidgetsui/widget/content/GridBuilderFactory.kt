/*
 * Declares a suspending lookup that returns a grid item builder chosen by one boolean flag.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

internal interface GridBuilderFactory {

    suspend fun createBuilder(isFavorite: Boolean): ContentGridViewItemBuilder
}
