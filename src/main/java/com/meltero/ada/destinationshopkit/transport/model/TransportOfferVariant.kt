package com.meltero.ada.destinationshopkit.transport.model

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

/**
 * A variant of a specific [TransportOffer].
 *
 * @property id the id.
 * @property name the offer variant name.
 * @property description the optional offer variant description/subtitle.
 * @property price the price of this offer variant.
 * @property ageRestrictions the list of applicable [TransportAgeRestriction]s.
 * @property mediaRestrictions the list of applicable [TransportMediaRestriction]s.
 * @property reductionRestrictions the list of applicable [TransportReductionRestriction]s.
 * @property seatRestrictions the list of applicable [TransportSeatRestriction]s.
 * @property validityRestrictions the list of applicable [TransportTimeRestriction]s.
 * @property contingent the optional [Contingent] for this offer variant.
 * @property addons the optional addons for this offer variant.
 * @property personalization the optional personalization attributes for this [TransportOfferVariant].
 */
data class TransportOfferVariant(
    val id: String,
    val name: String,
    val description: String?,
    val price: Price,
    val ageRestrictions: List<TransportAgeRestriction>?,
    val mediaRestrictions: List<TransportMediaRestriction>?,
    val reductionRestrictions: List<TransportReductionRestriction>?,
    val seatRestrictions: List<TransportSeatRestriction>?,
    val validityRestrictions: List<TransportTimeRestriction>?,
    val contingent: Contingent?,
    val addons: List<Addon>?,
    val personalization: List<PersonalizationAttribute>?
) {

    /**
     * The Contingent specifies how many of this offer variant are still available.
     *
     * @property total the total amount.
     * @property available the available amount.
     */
    data class Contingent(
        val total: Int,
        val available: Int
    )

    /**
     * Addon data class for a certain extra.
     *
     * @property id the id
     * @property price the price
     * @property name the addon name
     * @property description the optional addon description
     * @property image the image
     */
    data class Addon(
        val id: Int,
        val price: Price,
        val name: String,
        val description: String?,
        val image: String?
    )
}
