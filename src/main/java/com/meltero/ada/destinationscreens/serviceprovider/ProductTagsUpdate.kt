/*
 * Invoked on a product or service provider state, this function object replaces its product tags
 * with the captured list of strings.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class ProductTagsUpdate(
    private val productTags: List<String>
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.productTags = productTags
    }
}
