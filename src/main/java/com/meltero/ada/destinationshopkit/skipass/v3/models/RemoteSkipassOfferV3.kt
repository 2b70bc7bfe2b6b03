/*
 * Describes one skipass offer: its id, optional expiry date, its variants, and optional
 * personalization attributes.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

import java.util.Date

data class RemoteSkipassOfferV3(
    val offerId: String,
    val validUntil: Date?,
    val variants: List<RemoteSkipassVariantV3>,
    val personalization: List<PersonalizationAttribute>?
)
