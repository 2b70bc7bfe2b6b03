/*
 * Reads the service's typeSpecific on each call and returns it as SkipassTypeSpecific. If the
 * value is null or another subtype, the as? cast yields null and error() throws
 * IllegalStateException.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardService
import com.meltero.ada.destinationshopkit.guestcard.model.SkipassTypeSpecific

internal class SkipassTypeSpecificProvider(private val service: GuestcardService) :
    () -> SkipassTypeSpecific {
    override fun invoke(): SkipassTypeSpecific =
        service.typeSpecific as? SkipassTypeSpecific ?: error("Missing typeSpecific.")
}
