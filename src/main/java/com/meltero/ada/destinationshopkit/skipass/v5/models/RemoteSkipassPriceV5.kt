/*
 * Groups price variants under an optional date, where each variant carries a required price, an
 * optional original price and its restrictions as immutable data.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationshopkit.common.model.Price
import java.util.Date

data class RemoteSkipassPriceV5(
    val date: Date?,
    val variants: List<Variant>,
) {

    /**
     * Here ticketRestrictions must be non-null while every other restriction list may be null, and
     * contentId may also be null.
     */
    data class Variant(
        val price: Price,
        val originalPrice: Price?,
        val birthdateRestrictions: List<RemoteDateIntervalV5>?,
        val mediaRestrictions: List<String>?,
        val reductionRestrictions: List<String>?,
        val reductionLevelRestrictions: List<String>?,
        val contingentRestriction: RemoteSkipassContingentV5?,
        val contentId: String?,
        val ticketRestrictions: List<RemoteOptionObjectV5>,
    )

}
