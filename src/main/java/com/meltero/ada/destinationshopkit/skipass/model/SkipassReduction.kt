/*
 * Converts version 2, 3 and 5 remote reduction payloads into one SkipassReduction by copying name
 * and label directly. The optional date restriction comes from the age field in V2 and from
 * birthdateInterval in V3 and V5. When that source is null, ageRestriction is null; otherwise it
 * is converted by SkipassDateRestriction.fromRemote.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteReductionV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteReductionV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteReductionV5

data class SkipassReduction(
    val name: String,
    val label: String?,
    val ageRestriction: SkipassDateRestriction?
) {
    companion object {
        fun fromRemote(remote: RemoteReductionV2): SkipassReduction = SkipassReduction(
            name = remote.name,
            label = remote.label,
            ageRestriction = remote.age?.let { SkipassDateRestriction.fromRemote(it) }
        )

        fun fromRemote(remote: RemoteReductionV3): SkipassReduction = SkipassReduction(
            name = remote.name,
            label = remote.label,
            ageRestriction = remote.birthdateInterval?.let { SkipassDateRestriction.fromRemote(it) }
        )

        fun fromRemote(remote: RemoteReductionV5): SkipassReduction = SkipassReduction(
            name = remote.name,
            label = remote.label,
            ageRestriction = remote.birthdateInterval?.let { SkipassDateRestriction.fromRemote(it) }
        )
    }
}
