/*
 * State mutator that copies the given static content page's id into the state's bottom page slot
 * and touches no other field.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage

internal class SetBottomStaticContentPageId(private val page: StaticContentPage) :
    (GuestcardViewModel.State) -> Unit {

    override fun invoke(state: GuestcardViewModel.State) {
        state.bottomStaticContentPageId = page.id
    }
}
