/*
 * Converts skipass variants from the V2, V3 and V5 remote models into one common variant type
 * through three overloaded fromRemote factories. The V2 and V3 factories take an extra
 * personalization list as a fallback. V5 carries its own personalization together with a type, and
 * that type becomes the scope of every resulting entry. Only the V5 path fills originalPrice and
 * ticketRestriction, and the older paths set both to null. Nested restrictions are converted by
 * the SkipassDateRestriction and SkipassContingent factories, and stay null when the remote omits
 * them.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassVariantV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassVariantV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassOfferVariantV5

/**
 * The nullable restriction lists keep null distinct from empty, so null means the remote sent no
 * such restriction. personalisation is never null, because each factory either falls back to an
 * empty list or maps the items that are present.
 */
data class SkipassOfferVariant(
    val id: String,
    val name: String,
    val price: Price,
    val originalPrice: Price?,
    val personalisation: List<Personalization>,
    val birthdateRestrictions: List<SkipassDateRestriction>?,
    val mediaRestrictions: List<String>?,
    val reductionRestrictions: List<String>?,
    val ticketRestriction: List<OptionObject>?,
    val contingentRestriction: SkipassContingent?
) {
    companion object {
        /**
         * For V2, the birthdate restrictions come from the remote ageRestrictions field. For
         * example, a null remote personalization with two passed attributes yields two
         * Personalization entries, and if both are null the result is empty.
         */
        fun fromRemote(remote: RemoteSkipassVariantV2, personalisation: List<PersonalizationAttribute>?): SkipassOfferVariant =
            SkipassOfferVariant(
                id = remote.id,
                name = remote.name,
                price = remote.price,
                originalPrice = null,
                // The variant's own personalization takes precedence over the one passed in
                personalisation = (remote.personalization ?: personalisation ?: emptyList())
                    .map { Personalization.fromAttribute(it) },
                birthdateRestrictions = remote.ageRestrictions?.map { SkipassDateRestriction.fromRemote(it) },
                mediaRestrictions = remote.mediaRestrictions,
                reductionRestrictions = remote.reductionRestrictions,
                ticketRestriction = null,
                contingentRestriction = remote.contingentRestriction?.let { SkipassContingent.fromRemote(it) }
            )

        /**
         * Identical to the V2 factory, except that birthdate restrictions are read from
         * birthdateRestrictions.
         */
        fun fromRemote(remote: RemoteSkipassVariantV3, personalisation: List<PersonalizationAttribute>?): SkipassOfferVariant =
            SkipassOfferVariant(
                id = remote.id,
                name = remote.name,
                price = remote.price,
                originalPrice = null,
                // The variant's own personalization takes precedence over the one passed in
                personalisation = (remote.personalization ?: personalisation ?: emptyList())
                    .map { Personalization.fromAttribute(it) },
                birthdateRestrictions = remote.birthdateRestrictions?.map { SkipassDateRestriction.fromRemote(it) },
                mediaRestrictions = remote.mediaRestrictions,
                reductionRestrictions = remote.reductionRestrictions,
                ticketRestriction = null,
                contingentRestriction = remote.contingentRestriction?.let { SkipassContingent.fromRemote(it) }
            )

        /**
         * Uses variantId as the id and converts each personalization item's key and value with one
         * shared scope, falling back to Scope.ALL when Scope.from cannot map the type. Ticket
         * restrictions become OptionObject values built from their value and label.
         */
        fun fromRemote(remote: RemoteSkipassOfferVariantV5): SkipassOfferVariant {
            val personalization = remote.personalization
            return SkipassOfferVariant(
                id = remote.variantId,
                name = remote.name,
                price = remote.price,
                originalPrice = remote.originalPrice,
                personalisation = personalization.items.map { (key, value) ->
                    Personalization.fromAttribute(
                        key,
                        value,
                        Personalization.Scope.from(personalization.type) ?: Personalization.Scope.ALL
                    )
                },
                birthdateRestrictions = remote.birthdateRestrictions?.map { SkipassDateRestriction.fromRemote(it) },
                mediaRestrictions = remote.mediaRestrictions,
                reductionRestrictions = remote.reductionRestrictions,
                ticketRestriction = remote.ticketRestrictions?.map { OptionObject(it.value, it.label, null) },
                contingentRestriction = remote.contingentRestriction?.let { SkipassContingent.fromRemote(it) }
            )
        }
    }
}
