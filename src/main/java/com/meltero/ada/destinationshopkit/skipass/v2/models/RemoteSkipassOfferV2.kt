/*
 * Bundles an offer id, an optional expiry date, its variants and optional personalization
 * attributes.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import java.util.Date

data class RemoteSkipassOfferV2(
    val offerId: String,
    val validUntil: Date?,
    val variants: List<RemoteSkipassVariantV2>,
    val personalization: List<PersonalizationAttribute>?
)
