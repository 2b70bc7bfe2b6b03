/*
 * Holds one offer variant for a traveller to send as cart input, built from a SkipassCartVariant
 * by copying its offer, variant and traveller ids and turning its personalisation list into a map.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPersonalizationValue

data class RemoteCartVariantV5(
    val offerId: String,
    val variantId: String,
    val travellerId: String,
    val personalization: Map<String, Any>?
) {

    companion object {

        // Personalisation values are sent keyed by their id
        fun fromUiModel(uiModel: SkipassCartVariant): RemoteCartVariantV5 {
            return RemoteCartVariantV5(
                uiModel.offerId,
                uiModel.variantId,
                uiModel.travellerId,
                uiModel.personalisation.associate { it.id to it.value }
            )
        }

    }

}
