/*
 * Works out which media types and reductions a skipass variant offers within a region, for three
 * remote response versions. Each fromRemote copies the media restrictions into a mutable list and
 * passes it to addMedia, which may extend it based on feature flags. Each reduction name is then
 * resolved against the region's reductions. If no match is found, a bare SkipassReduction is used
 * that carries only the name. The V5 version also accepts missing lists and treats them as empty.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassVariantsResponseV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassVariantsResponseV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassVariantV5

data class SkipassVariantOptions(
    val medias: List<MediaType.Value>,
    val reductions: List<SkipassReduction>
) {
    companion object {
        fun fromRemote(
            remote: SkipassVariantsResponseV2,
            region: SkipassRegion,
            features: Configurations.Configuration.Features
        ): SkipassVariantOptions {
            // The remote list is copied because addMedia adds to the list in place.
            val medias = remote.mediaRestrictions.toMutableList()
            addMedia(medias, features)

            // The first region reduction with a matching name wins. If region.reductions is null
            // or has no match, for example for "child", the result is SkipassReduction("child",
            // null, null). The output keeps the order of the remote restrictions.
            val reductions = remote.reductionRestrictions.map { reductionName ->
                region.reductions?.firstOrNull { it.name == reductionName }
                    ?: SkipassReduction(reductionName, null, null)
            }

            return SkipassVariantOptions(medias, reductions)
        }

        fun fromRemote(
            remote: SkipassVariantsResponseV3,
            region: SkipassRegion,
            features: Configurations.Configuration.Features
        ): SkipassVariantOptions {
            val medias = remote.mediaRestrictions.toMutableList()
            addMedia(medias, features)

            val reductions = remote.reductionRestrictions.map { reductionName ->
                region.reductions?.firstOrNull { it.name == reductionName }
                    ?: SkipassReduction(reductionName, null, null)
            }

            return SkipassVariantOptions(medias, reductions)
        }

        fun fromRemote(
            remote: RemoteSkipassVariantV5,
            region: SkipassRegion,
            features: Configurations.Configuration.Features
        ): SkipassVariantOptions {
            // In V5 both restriction lists may be null. A null media list becomes empty, so
            // addMedia adds nothing because KEYCARD is absent.
            val medias = remote.mediaRestrictions?.toMutableList() ?: mutableListOf()
            addMedia(medias, features)

            val reductions = remote.reductionRestrictions?.map { reductionName ->
                region.reductions?.firstOrNull { it.name == reductionName }
                    ?: SkipassReduction(reductionName, null, null)
            } ?: emptyList()

            return SkipassVariantOptions(medias, reductions)
        }

        // Keycard-capable variants also accept the card types enabled in the features
        private fun addMedia(
            medias: MutableList<MediaType.Value>,
            features: Configurations.Configuration.Features
        ) {
            // Extra cards are added only when KEYCARD is present. For example, [KEYCARD] with both
            // flags on becomes [KEYCARD, TICKET_CORNER, JSR_CARD], while [PAPER] stays unchanged
            // whatever the flags.
            if (medias.contains(MediaType.Value.KEYCARD)) {
                if (features.ticketCorner) medias.add(MediaType.Value.TICKET_CORNER)
                if (features.jsrCard) medias.add(MediaType.Value.JSR_CARD)
            }
        }
    }
}
