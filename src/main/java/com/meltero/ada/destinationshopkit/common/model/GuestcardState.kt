/*
 * Maps a nullable remote guestcard state onto a local enum; null and any remote value not listed
 * fall to UNKNOWN.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardState

enum class GuestcardState {
    VALID,
    EXPIRED,
    CANCELLED,
    UNKNOWN;

    companion object {
        /**
         * Example: valid becomes VALID, while a null argument reaches the else branch.
         */
        fun fromRemote(remoteState: RemoteGuestcardState?): GuestcardState =
            when (remoteState) {
                RemoteGuestcardState.valid -> VALID
                RemoteGuestcardState.expired -> EXPIRED
                RemoteGuestcardState.cancelled -> CANCELLED
                else -> UNKNOWN
            }
    }
}
