/*
 * Lists the states a remote guest card can be in, with lowercase constant names.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.remote

enum class RemoteGuestcardState {
    valid,
    expired,
    cancelled,
}
