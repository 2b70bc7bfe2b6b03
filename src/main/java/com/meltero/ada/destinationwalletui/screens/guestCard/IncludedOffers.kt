/*
 * Suspending shortcut that builds included offers for the selected guestcard from the view model's
 * current infoItems.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard

internal suspend fun GuestcardViewModel.includedOffers(
    selectedGuestcard: Guestcard
) = createIncludedOffersIfNeeded(infoItems, selectedGuestcard)
