/*
 * Wraps a list of adventure models as a single StdElement with its own id.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import cc.belbero.skilineuikit.stdListElements.StdElement

internal data class GamificationAdventureGridUiModel(
    override val id: Int,
    val items: List<GamificationAdventureUiModel>
) : StdElement
