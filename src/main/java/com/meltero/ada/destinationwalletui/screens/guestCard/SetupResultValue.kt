/*
 * Holds an already built (item data, guestcard data, URI) triple. It returns that same instance on
 * every invocation and does no work.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.GuestcardData
import java.net.URI

internal class SetupResultValue(
    private val triple: Triple<GuestcardViewModel.ItemData, GuestcardData, URI>
) : () -> Triple<GuestcardViewModel.ItemData, GuestcardData, URI> {
    override fun invoke() = triple
}
