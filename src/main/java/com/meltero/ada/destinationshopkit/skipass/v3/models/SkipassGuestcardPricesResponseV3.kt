/*
 * Pairs a type string with a list of skipass price entries.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

data class SkipassGuestcardPricesResponseV3(
    val type: String,
    val typeSpecific: List<RemoteSkipassPriceV3>,
)
