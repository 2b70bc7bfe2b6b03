/*
 * Carries transport offers as a list of offer lists, plus personalization attributes that may be
 * absent.
 */
package com.meltero.ada.destinationshopkit.transport.response

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer

/**
 * Callers must null-check personalization before use, while offers is never null.
 */
data class TransportOfferResponse(
    val offers: List<List<TransportOffer>>,
    val personalization: List<PersonalizationAttribute>?
)
