/*
 * Describes an offer with its id, expiry date, variants, an integer filter reference and an
 * optional traveller.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import java.util.Date

data class RemoteSkipassOfferV5(
    val description: String?,
    val offerId: String,
    val validUntil: Date,
    val variants: List<RemoteSkipassOfferVariantV5>,
    val filterRef: Int,
    val validForTraveller: String?
)
