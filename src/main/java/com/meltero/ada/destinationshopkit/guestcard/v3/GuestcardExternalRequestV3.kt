/*
 * Lookup entry for one external guest card; type defaults to a fixed string.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

data class GuestcardExternalRequestV3(
    val externalGuestcardId: String,
    val type: String = "feratel"
)
