/*
 * Acts as a state update: each call replaces the important information of a product or service
 * provider state with the captured list of content items.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class ImportantInformationUpdate(
    private val items: List<ContentViewItem>
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.importantInformation = items
    }
}
