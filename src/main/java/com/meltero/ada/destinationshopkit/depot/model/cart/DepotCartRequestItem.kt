/*
 * One cart item per offer, with optional variant and personalization values; @Keep shields it from
 * shrinking.
 */
package com.meltero.ada.destinationshopkit.depot.model.cart

import androidx.annotation.Keep
import com.meltero.ada.destinationshopkit.model.PersonalizationValue

@Keep
data class DepotCartRequestItem(
    val offerId: String,
    val variantId: String?,
    val personalization: List<PersonalizationValue>?
)
