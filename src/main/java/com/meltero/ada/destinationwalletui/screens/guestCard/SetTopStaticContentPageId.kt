/*
 * State mutator that copies the given static content page's id into the state's top page slot and
 * leaves other fields alone.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage

internal class SetTopStaticContentPageId(private val page: StaticContentPage) :
    (GuestcardViewModel.State) -> Unit {

    override fun invoke(state: GuestcardViewModel.State) {
        state.topStaticContentPageId = page.id
    }
}
