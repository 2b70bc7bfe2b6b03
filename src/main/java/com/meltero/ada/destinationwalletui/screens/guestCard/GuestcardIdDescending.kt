/*
 * Orders (key, guestcard) pairs by guestcard id, highest first. It reverses the natural order by
 * passing the arguments to compareValues in swapped order.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard

internal class GuestcardIdDescending : Comparator<Pair<String, Guestcard>> {
    override fun compare(o1: Pair<String, Guestcard>, o2: Pair<String, Guestcard>): Int {
        return compareValues(o2.second.id, o1.second.id)
    }
}
