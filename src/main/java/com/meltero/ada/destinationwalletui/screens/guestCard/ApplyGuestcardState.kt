/*
 * Captures an already computed guestcard snapshot. When it is invoked as a state mutator, it
 * writes all five values into a GuestcardViewModel.State in one step.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationbaseui.widget.AvatarItemView
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel

internal class ApplyGuestcardState(
    private val filteredActiveGuestcards: List<Pair<String, Guestcard>>,
    private val avatarItems: List<AvatarItemView.Item>,
    private val selectedGuestcardIndex: Int,
    private val includedOffers: GuestcardGridView.ViewModel?,
    private val discountedOffers: GuestcardGridView.ViewModel?
) : (GuestcardViewModel.State) -> Unit {
    override fun invoke(state: GuestcardViewModel.State) {
        // Each pair is (key, guestcard), but WalletItemUiModel.create takes the card first and the
        // key second. The arguments are therefore swapped relative to the pair's order.
        state.guestcards = filteredActiveGuestcards.map {
            WalletItemUiModel.create(it.second, it.first)
        }
        state.avatars = avatarItems
        state.selectedGuestcardPosition = selectedGuestcardIndex
        state.included = includedOffers
        state.discounted = discountedOffers
    }
}
