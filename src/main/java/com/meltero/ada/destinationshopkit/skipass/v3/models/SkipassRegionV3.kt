/*
 * Describes a skipass region with its durations, season and reductions, where identity rests on id
 * alone.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationshopkit.common.model.Season
import com.meltero.ada.destinationshopkit.skipass.v2.models.DurationV2

data class SkipassRegionV3(
    val id: String,
    val name: String,
    var durations: List<DurationV2>?,
    val season: Season?,
    val reductions: List<RemoteReductionV3>?
) {

    // Regions are compared by their id only.
    override fun equals(other: Any?): Boolean {
        val region = other as? SkipassRegionV3 ?: return false
        return id == region.id
    }

    /**
     * Hashing id alone keeps hashCode consistent with equals, so sets and maps treat regions with
     * the same id as one entry.
     */
    override fun hashCode(): Int = id.hashCode()
}
