/*
 * Turns version 2, 3 and 5 remote skipass price payloads into one model: a nullable date plus a
 * list of purchasable variants. Each remote shape goes through its own fromRemote overload, and
 * every variant is mapped by the matching Variant overload. canBeBought then reads only the mapped
 * variants' media restrictions and contingent, so it behaves the same whichever payload version
 * produced the price.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassPriceV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassPriceV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassPriceV5
import java.util.Date

data class SkipassPrice(
    val date: Date?,
    val variants: List<Variant>
) {
    data class Variant(
        val price: Price,
        val originalPrice: Price?,
        val ageRestrictions: List<SkipassDateRestriction>?,
        val mediaRestrictions: List<String>?,
        val reductionRestrictions: List<String>?,
        val contingentRestriction: SkipassContingent?
    ) {
        companion object {
            /**
             * The V2 payload names its date restrictions ageRestrictions, while V3 and V5 call
             * them birthdateRestrictions; all three feed the same ageRestrictions field. A null
             * list stays null instead of becoming empty, and each element is converted by
             * SkipassDateRestriction.fromRemote.
             */
            fun fromRemote(remote: RemoteSkipassPriceV2.Variant): Variant =
                Variant(
                    price = remote.price,
                    originalPrice = remote.originalPrice,
                    ageRestrictions = remote.ageRestrictions?.map {
                        SkipassDateRestriction.fromRemote(
                            it
                        )
                    },
                    mediaRestrictions = remote.mediaRestrictions,
                    reductionRestrictions = remote.reductionRestrictions,
                    contingentRestriction = remote.contingentRestriction?.let {
                        // A contingent is converted only when the payload has one; otherwise
                        // contingentRestriction stays null, which canBeBought treats as unlimited.
                        SkipassContingent.fromRemote(it)
                    }
                )

            fun fromRemote(remote: RemoteSkipassPriceV3.Variant): Variant =
                Variant(
                    price = remote.price,
                    originalPrice = remote.originalPrice,
                    ageRestrictions = remote.birthdateRestrictions?.map {
                        SkipassDateRestriction.fromRemote(
                            it
                        )
                    },
                    mediaRestrictions = remote.mediaRestrictions,
                    reductionRestrictions = remote.reductionRestrictions,
                    contingentRestriction = remote.contingentRestriction?.let {
                        SkipassContingent.fromRemote(it)
                    }
                )

            fun fromRemote(remote: RemoteSkipassPriceV5.Variant): Variant =
                Variant(
                    price = remote.price,
                    originalPrice = remote.originalPrice,
                    ageRestrictions = remote.birthdateRestrictions?.map {
                        SkipassDateRestriction.fromRemote(
                            it
                        )
                    },
                    mediaRestrictions = remote.mediaRestrictions,
                    reductionRestrictions = remote.reductionRestrictions,
                    contingentRestriction = remote.contingentRestriction?.let {
                        SkipassContingent.fromRemote(it)
                    }
                )
        }
    }

    /**
     * Returns true if skipass variants can be bought depending on mediaRestriction.
     * Skipass can be bought if available contingent is > 0
     */
    fun canBeBought(mediaRestriction: String?): Boolean {
        // With a null mediaRestriction every variant is kept. With a non-null one, only variants
        // whose list contains it survive, so a variant with a null mediaRestrictions list is
        // dropped.
        val filteredVariants = variants.filter {
            mediaRestriction?.let { filterRestriction ->
                it.mediaRestrictions?.contains(
                    filterRestriction
                ) == true
            }
                ?: true
        }
        // A variant without a contingent counts as buyable, and one with a contingent needs
        // available above zero; an empty filtered list gives false. Example: filter "A", variants
        // {media [A], available 0} and {media null, no contingent}: the second is filtered out,
        // the first has nothing available, so the result is false.
        return filteredVariants.any { it.contingentRestriction?.let { it.available > 0 } ?: true }
    }

    /**
     * Each overload copies the date unchanged and maps the variants in their original order.
     */
    companion object {
        fun fromRemote(remote: RemoteSkipassPriceV2): SkipassPrice =
            SkipassPrice(
                date = remote.date,
                variants = remote.variants.map { Variant.fromRemote(it) }
            )

        fun fromRemote(remote: RemoteSkipassPriceV3): SkipassPrice =
            SkipassPrice(
                date = remote.date,
                variants = remote.variants.map { Variant.fromRemote(it) }
            )

        fun fromRemote(remote: RemoteSkipassPriceV5): SkipassPrice =
            SkipassPrice(
                date = remote.date,
                variants = remote.variants.map { Variant.fromRemote(it) }
            )
    }
}
