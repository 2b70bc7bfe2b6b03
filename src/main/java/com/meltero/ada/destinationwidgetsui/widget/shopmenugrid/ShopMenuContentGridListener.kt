/*
 * Adapts a tapped shop menu item into a callback that gets only its deep link, which may be null.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class ShopMenuContentGridListener(
    val clickListener: (DeepLink?) -> Unit
) {
    fun onClick(item: GridItem.ShopMenuGrid) {
        clickListener(item.deepLink)
    }
}
