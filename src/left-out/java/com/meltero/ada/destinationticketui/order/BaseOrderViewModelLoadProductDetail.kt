/*
 * Launches a coroutine that builds product details from the ticket configuration and applies them
 * to the view model state only when the factory returns a non-null result.
 */
package com.meltero.ada.destinationticketui.order

import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.extensions.update
import kotlinx.coroutines.launch

private fun BaseOrderViewModel.loadProductDetail(productDetailsFactory: ProductDetailsFactory) {
    viewModelScope.launch {
        val productDetails: ProductDetails = productDetailsFactory.create(ticketConfiguration) ?: return@launch
        state.update(
            productDetailUpdate(productDetails)
        )
    }
}
