/*
 * Converts contingent counts from the V2, V3 and V5 remote models into one version-independent
 * value, copying the total and available counts unchanged.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassContingentV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassContingentV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassContingentV5

/**
 * Neither count is range-checked, and available is not bounded by total, so whatever the remote
 * model supplies is kept.
 */
data class SkipassContingent(
    val total: Int,
    val available: Int
) {
    /**
     * Kotlin picks the fromRemote overload at compile time from the argument's static type, so
     * callers need no version switch.
     */
    companion object {
        fun fromRemote(remote: RemoteSkipassContingentV2): SkipassContingent {
            return SkipassContingent(
                total = remote.total,
                available = remote.available
            )
        }

        fun fromRemote(remote: RemoteSkipassContingentV3): SkipassContingent {
            return SkipassContingent(
                total = remote.total,
                available = remote.available
            )
        }

        fun fromRemote(remote: RemoteSkipassContingentV5): SkipassContingent {
            return SkipassContingent(
                total = remote.total,
                available = remote.available
            )
        }
    }
}
