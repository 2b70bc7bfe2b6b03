/*
 * A transport offer covering one or more route ids, with its variants, optional contingents and
 * personalization attributes, valid until a given moment.
 */
package com.meltero.ada.destinationshopkit.transport.model

import com.meltero.ada.destinationshopkit.adapter.Iso8601Adapter
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class TransportOffer(
    val id: String,
    val routeIds: List<String>,
    @JsonAdapter(Iso8601Adapter::class)
    val validUntil: Date,
    val variants: List<TransportOfferVariant>,
    val contingent: List<TransportOfferVariant.Contingent>?,
    val personalization: List<PersonalizationAttribute>?
)
