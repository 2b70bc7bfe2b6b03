package com.meltero.ada.destinationshopkit.tickets

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

/**
 * Implemented by the host of a ticket order. travellerReceiver may return null, so callers must
 * handle a missing launcher.
 */
interface TicketOrderDelegate {

    /**
     * Perform a ticketing action.
     *
     * @param action: the action to perform.
     */
    fun performAction(action: TicketAction)

    /**
     * Called if the ticket order failed.
     *
     * @param error: the error.
     */
    fun didFail(error: TicketOrderError)

    /**
     * The traveller activity activity result launcher
     *
     */
    fun travellerReceiver(): ActivityResultLauncher<Intent>?
}
