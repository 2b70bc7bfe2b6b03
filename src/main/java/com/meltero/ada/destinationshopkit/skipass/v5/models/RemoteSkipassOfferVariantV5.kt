/*
 * Holds one skipass offer variant as immutable data: identifiers, a required price with an
 * optional original price, personalisation settings, and several restriction lists, each of which
 * may be null.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationshopkit.common.model.Price

/**
 * As a data class, its equality and copy cover every property, including the nullable restriction
 * lists.
 */
data class RemoteSkipassOfferVariantV5(
    val variantId: String,
    val name: String,
    val originalPrice: Price?,
    val price: Price,
    val personalization: RemoteSkipassOfferVariantPersonalisationV5,
    val contentId: String,
    val ticketRestrictions: List<RemoteOptionObjectV5>?,
    val birthdateRestrictions: List<RemoteDateIntervalV5>?,
    val mediaRestrictions: List<String>?,
    val reductionRestrictions: List<String>?,
    val reductionLevelRestrictions: List<String>?,
    val contingentRestriction: RemoteSkipassContingentV5?,
)
