/*
 * Holds skipass prices for an optional date as a list of variants, each pairing a price with
 * optional restrictions.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationshopkit.common.model.Price
import java.util.Date

data class RemoteSkipassPriceV2(
    val date: Date?,
    val variants: List<Variant>
) {
    /**
     * Apart from price, every field may be null, so readers must handle null on each.
     */
    data class Variant(
        val price: Price,
        val originalPrice: Price?,
        val ageRestrictions: List<RemoteSkipassAgeRestrictionV2>?,
        val mediaRestrictions: List<String>?,
        val reductionRestrictions: List<String>?,
        val contingentRestriction: RemoteSkipassContingentV2?
    )
}
