/*
 * Pairs one offer variant with one traveller and that traveller's personalisation values, with all
 * three ids required.
 */
package com.meltero.ada.destinationshopkit.skipass.model

data class SkipassCartVariant(
    val offerId: String,
    val variantId: String,
    val travellerId: String,
    val personalisation: List<SkipassPersonalizationValue>
)
