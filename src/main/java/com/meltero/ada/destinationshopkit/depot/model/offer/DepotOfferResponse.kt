/*
 * Carries a list of offers plus optional response-level personalization attributes.
 */
package com.meltero.ada.destinationshopkit.depot.model.offer

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

data class DepotOfferResponse(val offers: List<DepotOffer>, val personalization: List<PersonalizationAttribute>?)
