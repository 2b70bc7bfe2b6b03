/*
 * Converts the three remote region formats (V2, V3, V5) into one app-side skipass region, using
 * the same field-by-field mapping for each. Durations are turned into UI models with the given
 * Android Resources, and reductions go through SkipassReduction.fromRemote. A null list from the
 * remote stays null rather than becoming empty. Identity rests on the id alone, so two regions
 * with the same id count as one.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import android.content.res.Resources
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.common.model.Season
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassRegionV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassRegionV3
import com.meltero.ada.destinationshopkit.skipass.v5.models.SkipassRegionV5

/**
 * durations is a var, so it can be replaced after construction. Since equals ignores it, the
 * change does not affect set or map lookups.
 */
data class SkipassRegion(
    val id: String,
    val name: String,
    var durations: List<DurationUiModel>?,
    val season: Season?,
    val reductions: List<SkipassReduction>?
) {
    // Regions are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        val region = other as? SkipassRegion ?: return false
        return id == region.id
    }

    /**
     * Hashes only the id to stay consistent with equals. For example, regions ("a", "Alps", ...)
     * and ("a", "Other", ...) fall into one HashSet entry.
     */
    override fun hashCode(): Int = id.hashCode()

    companion object {
        fun fromRemote(remote: SkipassRegionV2, resources: Resources): SkipassRegion {
            return SkipassRegion(
                id = remote.id,
                name = remote.name,
                durations = remote.durations?.map {
                    // Each remote duration is converted separately, keeping the order the remote
                    // sent.
                    DurationUiModel.fromRemote(it, resources)
                },
                season = remote.season,
                reductions = remote.reductions?.map {
                    // Reductions are mapped without Resources, unlike durations.
                    SkipassReduction.fromRemote(it)
                }
            )
        }

        fun fromRemote(remote: SkipassRegionV3, resources: Resources): SkipassRegion {
            return SkipassRegion(
                id = remote.id,
                name = remote.name,
                durations = remote.durations?.map {
                    DurationUiModel.fromRemote(it, resources)
                },
                season = remote.season,
                reductions = remote.reductions?.map {
                    SkipassReduction.fromRemote(it)
                }
            )
        }

        fun fromRemote(remote: SkipassRegionV5, resources: Resources): SkipassRegion {
            return SkipassRegion(
                id = remote.id,
                name = remote.name,
                durations = remote.durations?.map {
                    DurationUiModel.fromRemote(it, resources)
                },
                season = remote.season,
                reductions = remote.reductions?.map {
                    SkipassReduction.fromRemote(it)
                }
            )
        }
    }
}
