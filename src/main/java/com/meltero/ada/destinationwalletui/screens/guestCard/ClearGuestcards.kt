/*
 * Stateless mutator that empties the state's guestcard list and leaves every other state field
 * untouched.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

internal object ClearGuestcards : (GuestcardViewModel.State) -> Unit {
    override fun invoke(state: GuestcardViewModel.State) {
        state.guestcards = emptyList()
    }
}
