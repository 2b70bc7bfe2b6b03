/*
 * Holds the offer list, which is a var and can be reassigned, with optional personalization
 * attributes.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

data class RemoteSkipassOffersV3(
    var offers: List<RemoteSkipassOfferV3>,
    val personalization: List<PersonalizationAttribute>?
)
