/*
 * Holds one page of remote guestcard info items along with its limit and offset.
 */
package com.meltero.ada.destinationshopkit.guestcard.model.response

import com.meltero.ada.destinationshopkit.guestcard.model.remote.RemoteGuestcardInfoItem

data class GuestcardsResponse(
    val results: List<RemoteGuestcardInfoItem>,
    val limit: Int,
    val offset: Int
)
