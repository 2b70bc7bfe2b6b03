/*
 * Holds an optional title with FAQ item views, and is itself usable as their list.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import com.meltero.ada.destinationwidgetsui.widget.FaqItemView

data class FaqWithItemViews(
    val title: String? = null,
    val faqWithItemViews: List<FaqItemView> = emptyList()
) : List<FaqItemView> by faqWithItemViews
