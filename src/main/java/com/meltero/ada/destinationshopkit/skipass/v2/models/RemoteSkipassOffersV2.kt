/*
 * Pairs a mutable, reassignable list of skipass offers with optional personalization attributes.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

data class RemoteSkipassOffersV2(
    var offers: MutableList<RemoteSkipassOfferV2>,
    val personalization: List<PersonalizationAttribute>?,
)
