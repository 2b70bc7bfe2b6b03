/*
 * Sorts info items by validUntil, latest first, by swapping the arguments to compareValues. Any
 * null validUntil sorts last.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardInfoItem

internal class ValidUntilDescending : Comparator<GuestcardInfoItem> {
    override fun compare(o1: GuestcardInfoItem, o2: GuestcardInfoItem): Int {
        return compareValues(o2.validUntil, o1.validUntil)
    }
}
