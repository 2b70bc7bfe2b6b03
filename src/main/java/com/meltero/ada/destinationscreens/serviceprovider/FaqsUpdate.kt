/*
 * Acts as a state update that replaces the FAQs of a product or service provider state with the
 * views captured at construction.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.product.FaqWithItemViews
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class FaqsUpdate(
    private val views: FaqWithItemViews
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.faqs = views
    }
}
