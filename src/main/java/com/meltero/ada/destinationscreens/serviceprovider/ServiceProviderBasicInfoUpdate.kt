/*
 * Fills the basic fields of a product or service provider state: the given title, the provider's
 * average stay converted with toInt, and the view model's provider id.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class ServiceProviderBasicInfoUpdate(
    private val serviceProviderTitle: String,
    private val serviceProvider: ServiceProvider,
    private val viewModel: ServiceProviderViewModel
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.title = serviceProviderTitle
        // A missing average stay stays null here rather than becoming zero.
        state.averageDurationOfStayInMinutes = serviceProvider.averageDurationOfStayInMinutes?.toInt()
        state.serviceProviderId = viewModel.serviceProviderId
    }
}
