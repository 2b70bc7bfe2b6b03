/*
 * Acts as a state update that replaces the price lists of a product or service provider state with
 * the captured list.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class PriceListUpdate(
    private val items: List<ProductServiceProviderBaseViewModel.State.PriceListState>
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.priceListState = items
    }
}
