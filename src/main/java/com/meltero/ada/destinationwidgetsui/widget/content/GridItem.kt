package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout

/**
 * A tag of type T always shows when there is no price; with a price it is hidden on SMALL layouts.
 */
private inline fun <reified T> GridItem.ProductGridItem.isFlagVisible(): Boolean {
    return if (price == null) {
        tag is T
    } else {
        layout != GridLayout.SMALL && tag is T
    }
}
