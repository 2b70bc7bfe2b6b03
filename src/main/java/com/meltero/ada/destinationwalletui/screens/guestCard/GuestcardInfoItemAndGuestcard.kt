/*
 * Pairs an optional info item with an optional guestcard and checks them for null only when
 * invoked.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem

internal class GuestcardInfoItemAndGuestcard(
    private val guestCardInfoItem: GuestcardInfoItem?,
    private val guestCard: Guestcard?
) : () -> Pair<GuestcardInfoItem, Guestcard> {
    override fun invoke(): Pair<GuestcardInfoItem, Guestcard> {
        // error() throws IllegalStateException. The info item is checked first, so its message is
        // the one raised when both are null.
        return (guestCardInfoItem ?: error("Could not find GuestCardInfoItem")) to (guestCard
            ?: error("Could not find GuestCard"))
    }
}
