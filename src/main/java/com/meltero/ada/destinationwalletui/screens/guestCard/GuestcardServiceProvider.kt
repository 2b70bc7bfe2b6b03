/*
 * Wraps a nullable GuestcardService. On invocation it returns the service, or throws
 * IllegalStateException through error() when it is absent.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardService

internal class GuestcardServiceProvider(
    private val service: GuestcardService?
) : () -> GuestcardService {
    override fun invoke(): GuestcardService = service ?: error("Could not find GuestcardService")
}
