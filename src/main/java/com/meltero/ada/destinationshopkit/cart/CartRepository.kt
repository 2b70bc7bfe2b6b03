package com.meltero.ada.destinationshopkit.cart

import com.meltero.ada.destinationfoundationkit.Result

/**
 * Interface to allow different repositories for the cart implementation.
 */
interface CartRepository {

    /**
     * Method to delete complete order.
     *
     * @return The [Result] of the deletion.
     */
    suspend fun deleteCart(): Result<Void?>
}
