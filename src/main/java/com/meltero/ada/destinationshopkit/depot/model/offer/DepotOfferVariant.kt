/*
 * Models one priced variant of an offer, with a date range, optional restriction lists and
 * optional personalization.
 */
package com.meltero.ada.destinationshopkit.depot.model.offer

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

data class DepotOfferVariant(
    val id: String,
    val name: String,
    val price: Price,
    val date: Date,
    val mediaTypeRestrictions: List<OptionObject>?,
    val permissionTypeRestrictions: List<OptionObject>?,
    val rentalPeriodRestrictions: List<OptionObject>?,
    val depotRestriction: DepotRestriction?,
    val personalization: List<PersonalizationAttribute>?
) {
    data class Price(val value: Double, val currency: String)
    data class Date(val from: String, val to: String)
    /**
     * Value and label pair used as the entry type of each restriction option list above.
     */
    data class OptionObject(val value: String, val label: String)
}
