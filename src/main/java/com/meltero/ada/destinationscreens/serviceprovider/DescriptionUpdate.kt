/*
 * Invoked on a product or service provider state, this function object overwrites its description
 * item with the one held since construction, every call.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem

internal class DescriptionUpdate(
    private val item: DescriptionViewItem
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.descriptionViewItem = item
    }
}
