/*
 * Declares a suspending add-to-cart operation for one local event item that takes two flags and
 * returns a Result with no value.
 */
package com.meltero.ada.destinationshopkit.localEvents

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventCartItem

interface LocalEventCartRepository {
    suspend fun addToCart(
        item: LocalEventCartItem,
        immediateCheckout: Boolean,
        clearNonEmptyCart: Boolean
    ): Result<Void>
}
