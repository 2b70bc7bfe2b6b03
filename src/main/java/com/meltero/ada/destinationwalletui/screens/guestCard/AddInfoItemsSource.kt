/*
 * Thin GuestcardViewModel extension that forwards straight to addInfoItemsSourceToState and adds
 * no logic of its own.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

internal fun GuestcardViewModel.addInfoItemsSource() {

    addInfoItemsSourceToState()
}
