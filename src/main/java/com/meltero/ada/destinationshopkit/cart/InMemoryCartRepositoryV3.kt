/*
 * Deletes the whole cart by asking the V3 checkout client to delete the order, and returns that
 * client's Result unchanged.
 */
package com.meltero.ada.destinationshopkit.cart

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.checkout.v3.CheckoutApiClientV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InMemoryCartRepositoryV3(
    private val checkoutApiClientV3: CheckoutApiClientV3,
) : CartRepository {

    /**
     * The call runs on the IO dispatcher, so a blocking client call does not hold the caller's
     * thread.
     */
    override suspend fun deleteCart(): Result<Void?> =
        withContext(Dispatchers.IO) { checkoutApiClientV3.deleteOrder() }
}
