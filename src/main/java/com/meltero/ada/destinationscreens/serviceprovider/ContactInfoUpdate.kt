/*
 * Acts as a state update: invoking it on a product or service provider state replaces its contact
 * info with the captured one.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel

internal class ContactInfoUpdate(
    private val contactInfoState: ProductServiceProviderBaseViewModel.State.ContactInfoState
) : (ProductServiceProviderBaseViewModel.State) -> Unit {
    override fun invoke(state: ProductServiceProviderBaseViewModel.State) {
        state.contactInfoState = contactInfoState
    }
}
