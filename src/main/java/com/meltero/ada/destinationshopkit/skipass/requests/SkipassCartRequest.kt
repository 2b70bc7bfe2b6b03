/*
 * Builds a cart request for one skipass offer from a UI cart variant. The top-level factory takes
 * the offer id from the variant. It then hands the variant id and personalization values to the
 * nested factory.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPersonalizationValue

data class SkipassCartRequest(
    val offerId: String,
    val variants: List<CartVariant>
) {
    data class CartVariant(
        val variantId: String,
        val personalization: List<SkipassPersonalizationValue>
    ) {
        companion object {
            fun fromUiModel(uiModel: SkipassCartVariant): CartVariant {
                return CartVariant(
                    variantId = uiModel.variantId,
                    personalization = uiModel.personalisation
                )
            }
        }
    }

    companion object {
        /**
         * Puts the single variant into a one-element list, so a request built here holds exactly
         * one variant; several variants need the constructor directly.
         */
        fun fromUiModel(uiModel: SkipassCartVariant): SkipassCartRequest {
            return SkipassCartRequest(
                offerId = uiModel.offerId,
                variants = listOf(CartVariant.fromUiModel(uiModel))
            )
        }
    }
}
