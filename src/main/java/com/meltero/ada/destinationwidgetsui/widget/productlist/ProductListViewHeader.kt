/*
 * Holds the product list header's title, search and filter settings; a null filterMenuId means
 * ProductListView adds no filter menu.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import com.meltero.ada.destinationrouting.ContentIdentifier

data class ProductListViewHeader(
    val title: String?,
    val showSearch: Boolean,
    val search: String? = null,
    val showFilters: Boolean,
    val filterMenuId: String? = null,
    val mapIdentifier: ContentIdentifier.MapIdentifier,
)
