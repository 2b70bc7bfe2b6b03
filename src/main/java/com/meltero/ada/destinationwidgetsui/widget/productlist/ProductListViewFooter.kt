/*
 * Holds a map identifier and a visibility flag for the product list footer.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import com.meltero.ada.destinationrouting.ContentIdentifier

data class ProductListViewFooter(
    val mapIdentifier: ContentIdentifier.MapIdentifier,
    val visible: Boolean
)
