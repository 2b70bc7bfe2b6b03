/*
 * Builds one per-person offer filter from a SkipassPerson. It copies the traveller, media and
 * reduction fields unchanged and turns the birthdate into a day-formatted string.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson

data class SkipassOfferVariantFilterRequestV5(
    val travellerId: String?,
    val birthdate: String?,
    val media: String?,
    val reduction: String?,
    val reductionLevel: String?
) {
    companion object {
        fun fromUiModel(uiModel: SkipassPerson): SkipassOfferVariantFilterRequestV5 {
            // A null birthdate stays null instead of being formatted, so the request carries null
            // for it.
            val birthdateString = uiModel.birthdate?.let {
                DateFormatter.day.format(it)
            }
            return SkipassOfferVariantFilterRequestV5(
                travellerId = uiModel.travellerId,
                birthdate = birthdateString,
                media = uiModel.media,
                reduction = uiModel.reduction,
                reductionLevel = uiModel.reductionLevel
            )
        }
    }
}
