/*
 * Pairs a type string with a skipass offers payload in typeSpecific.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

data class SkipassGuestcardOffersResponseV3(
    val type: String,
    val typeSpecific: RemoteSkipassOffersV3,
)
