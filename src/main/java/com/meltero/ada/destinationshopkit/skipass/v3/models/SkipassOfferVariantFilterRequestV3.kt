/*
 * Turns a SkipassPerson into an offer-request filter, copying media and reduction fields and
 * converting the birthdate to age in years.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import java.time.LocalDate
import java.time.Period

data class SkipassOfferVariantFilterRequestV3(
    val age: Int?,
    val media: String?,
    val reduction: String?,
    val reductionLevel: String?
) {

    companion object {
        fun fromUiModel(uiModel: SkipassPerson): SkipassOfferVariantFilterRequestV3 {
            val dob = uiModel.birthdate?.asLocalDate
            // Period.between counts completed years up to today, so a birthday still ahead this
            // year is not yet counted; no birthdate gives a null age.
            val age = dob?.let { Period.between(it, LocalDate.now()) }
            return SkipassOfferVariantFilterRequestV3(
                age = age?.years,
                media = uiModel.media,
                reduction = uiModel.reduction,
                reductionLevel = uiModel.reductionLevel
            )
        }
    }
}
