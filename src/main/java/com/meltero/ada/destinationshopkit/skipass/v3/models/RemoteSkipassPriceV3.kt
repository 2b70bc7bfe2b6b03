/*
 * Holds a price entry with an optional date and a list of variants.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationshopkit.common.model.Price
import java.util.Date

data class RemoteSkipassPriceV3(
    val date: Date?,
    val variants: List<Variant>
) {
    /**
     * A variant pairs a required price with an optional original price and nullable birthdate,
     * media, reduction and contingent restrictions.
     */
    data class Variant(
        val price: Price,
        val originalPrice: Price?,
        val birthdateRestrictions: List<RemoteDateIntervalV3>?,
        val mediaRestrictions: List<String>?,
        val reductionRestrictions: List<String>?,
        val contingentRestriction: RemoteSkipassContingentV3?
    )
}
