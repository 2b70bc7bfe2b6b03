/*
 * Holds one offer with an expiry string, its variant list and optional personalization attributes.
 */
package com.meltero.ada.destinationshopkit.depot.model.offer

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

data class DepotOffer(
    val id: String,
    val validUntil: String,
    val variants: List<DepotOfferVariant>,
    val personalization: List<PersonalizationAttribute>?
)
