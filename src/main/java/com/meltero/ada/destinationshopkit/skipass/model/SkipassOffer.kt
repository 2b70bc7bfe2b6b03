/*
 * Maps remote skipass offers from three API versions into one SkipassOffer, turning each remote
 * variant into a SkipassOfferVariant in the same order. The V2 and V3 paths take a fallback
 * personalization list and use the current time when validUntil is missing. The V5 path passes no
 * personalization and is the only one that fills filterRef and validForTraveller.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassOfferV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassOfferV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassOfferV5
import java.util.Date

data class SkipassOffer(
    val id: String,
    val validUntil: Date,
    val variants: List<SkipassOfferVariant>,
    val filterRef: Int?,
    val validForTraveller: String?
) {

    companion object {

        /**
         * A null remote.validUntil makes the offer valid only until the moment of mapping.
         */
        fun fromRemote(
            remote: RemoteSkipassOfferV2,
            personalisation: List<PersonalizationAttribute>?,
        ) = SkipassOffer(
            id = remote.offerId,
            validUntil = remote.validUntil ?: Date(),
            variants = remote.variants.map {
                // The offer's own personalization wins. The caller's list is used only when the
                // offer carries none, and both may be null.
                SkipassOfferVariant.fromRemote(
                    remote = it,
                    personalisation = remote.personalization ?: personalisation
                )
            },
            filterRef = null,
            validForTraveller = null,
        )

        fun fromRemote(
            remote: RemoteSkipassOfferV3,
            personalisation: List<PersonalizationAttribute>?,
        ) = SkipassOffer(
            id = remote.offerId,
            validUntil = remote.validUntil ?: Date(),
            variants = remote.variants.map {
                SkipassOfferVariant.fromRemote(
                    remote = it,
                    personalisation = remote.personalization ?: personalisation
                )
            },
            filterRef = null,
            validForTraveller = null,
        )

        /**
         * V5 variants are mapped without any personalization list, and validUntil is copied as
         * given.
         */
        fun fromRemote(remote: RemoteSkipassOfferV5) = SkipassOffer(
            id = remote.offerId,
            validUntil = remote.validUntil,
            variants = remote.variants.map {
                SkipassOfferVariant.fromRemote(
                    remote = it,
                )
            },
            filterRef = remote.filterRef,
            validForTraveller = remote.validForTraveller,
        )
    }
}
