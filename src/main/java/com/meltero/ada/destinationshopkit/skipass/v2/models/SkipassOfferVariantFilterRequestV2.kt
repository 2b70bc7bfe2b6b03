/*
 * Builds the filter for requesting skipass offer variants for one person. It turns the person's
 * birthdate into an age in whole years and passes media and reduction through unchanged.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import java.time.LocalDate
import java.time.Period

data class SkipassOfferVariantFilterRequestV2(
    val age: Int?,
    val media: String?,
    val reduction: String?
) {

    companion object {

        fun fromUiModel(uiModel: SkipassPerson): SkipassOfferVariantFilterRequestV2 {
            // A missing or unconvertible birthdate leaves age null. Otherwise age counts completed
            // years only, so someone one day short of their 30th birthday gets 29.
            val age = uiModel.birthdate?.asLocalDate?.let { birthdate ->
                val today = LocalDate.now()
                Period.between(birthdate, today)
            }?.years

            return SkipassOfferVariantFilterRequestV2(
                age = age,
                media = uiModel.media,
                reduction = uiModel.reduction
            )
        }
    }
}
