/*
 * State mutator that always clears the guestcard list. It marks the state expired only when the
 * given filtered list is non-empty, so an empty list sets isExpired to false.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard

internal class GuestcardsExpiredState(
    private val filteredGuestcards: List<Pair<String, Guestcard>>
) : (GuestcardViewModel.State) -> Unit {

    override fun invoke(state: GuestcardViewModel.State) {
        state.guestcards = emptyList()
        state.isExpired = filteredGuestcards.isNotEmpty()
    }
}
