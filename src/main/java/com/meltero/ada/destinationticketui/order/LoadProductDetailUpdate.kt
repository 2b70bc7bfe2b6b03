/*
 * Copies the product id into the State, and hands over the full product details only when
 * showProductInfoLink is true; otherwise the details are left as they are.
 */
package com.meltero.ada.destinationticketui.order

class LoadProductDetailUpdate(private val productDetails: ProductDetails) : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.productId = productDetails.productId
        if (productDetails.showProductInfoLink) {
            state.updateProductDetails(productDetails)
        }
    }
}
