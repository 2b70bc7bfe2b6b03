/*
 * Describes a skipass region. Only durations is a var, so it can be reassigned after the region is
 * built.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationshopkit.common.model.Season
import com.meltero.ada.destinationshopkit.skipass.v3.models.DurationV3

data class SkipassRegionV5(
    val id: String,
    val name: String,
    var durations: List<DurationV3>?,
    val season: Season?,
    val reductions: List<RemoteReductionV5>?
)
