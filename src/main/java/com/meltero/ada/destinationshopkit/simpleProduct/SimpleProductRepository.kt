/*
 * Declares the suspending contract for simple products: variant and offer lookup by product id,
 * plus a batch cart addition, each returning a Result.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductCartRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse

interface SimpleProductRepository {
    suspend fun fetchVariants(productId: String): Result<List<SimpleProductVariantResponse>>
    suspend fun fetchOffer(productId: String): Result<SimpleProductOfferResponse>
    suspend fun addToCart(requests: List<SimpleProductCartRequest>): Result<Unit>
}
