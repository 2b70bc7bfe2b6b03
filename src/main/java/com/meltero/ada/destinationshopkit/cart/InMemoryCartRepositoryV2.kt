/*
 * Deletes the whole cart by asking the V2 checkout client to delete the order, and returns that
 * client's Result unchanged.
 */
package com.meltero.ada.destinationshopkit.cart

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.checkout.v2.CheckoutApiClientV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InMemoryCartRepositoryV2(
    private val checkoutApiClientV2: CheckoutApiClientV2,
) : CartRepository {

    /**
     * The call runs on the IO dispatcher, so a blocking client call does not hold the caller's
     * thread.
     */
    override suspend fun deleteCart(): Result<Void?> =
        withContext(Dispatchers.IO) { checkoutApiClientV2.deleteOrder() }
}
