/*
 * List element holding stats and optional percent progress; the holder binds three stats at most.
 */
package com.meltero.ada.destinationgamification.v2.elements.stats

import cc.belbero.skilineuikit.stdListElements.StdElement

data class StatsUiModel(
    override val id: Int,
    val stats: List<Stat>,
    val progress: Int? = null
) : StdElement
