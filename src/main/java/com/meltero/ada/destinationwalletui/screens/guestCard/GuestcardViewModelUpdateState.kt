/*
 * Builds the guestcard screen state for a selected index. A negative index switches to the
 * expired-cards state. Otherwise the avatar row is built from all valid cards, with the selected
 * card marked and the add-new item appended. Included and discounted offers are then loaded on the
 * IO dispatcher, and everything is applied as ApplyGuestcardState.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationshopkit.common.model.GuestcardState
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.orders.identifier
import com.meltero.ada.destinationwalletui.screens.wallet.toAvatarItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GuestcardViewModel.updateStateSelection(
    index: Int,
    activeGuestcards: List<Pair<String, Guestcard>>,
    guestcards: List<Pair<String, Guestcard>>
) {
    // A negative index means no active card is selected, so the state gets the full guestcards
    // list rather than the active one.
    if (index < 0) {
        state.update { GuestcardsExpiredState(guestcards)(it) }
    } else {
        // The index is applied to activeGuestcards, so it must be below that list's size.
        val selectedGuestcard = activeGuestcards[index].second
        // The avatars come from getAllGuestCards(), not from either parameter, and only cards
        // whose status is VALID are kept.
        val avatarItems = getAllGuestCards()
            .filter { it.second.status == GuestcardState.VALID }
            .map { it.second.toAvatarItem() }

        // Mark the avatar of the selected guestcard and append the "add new" item
        val selectedAvatarItem = LinkedHashSet(avatarItems).apply {
            // first throws NoSuchElementException if no valid avatar's id equals the selected
            // card's identifier, for example when the selected card is not VALID.
            first { it.id == selectedGuestcard.identifier }.isSelected = true
            add(GuestcardViewModel.NEW_AVATAR_ITEM_VIEW)
        }.toList()

        // The offers are loaded one after the other, so the discounted lookup starts only after
        // the included lookup has finished.
        val includedOffers = withContext(Dispatchers.IO) {
            includedOffers(selectedGuestcard)
        }

        val discountedOffers = withContext(Dispatchers.IO) {
            discountedOffers(selectedGuestcard)
        }

        state.update {
            ApplyGuestcardState(


                activeGuestcards,
                selectedAvatarItem,
                index,
                includedOffers,
                discountedOffers
            )(it)
        }

    }
}
