/*
 * Holds a titled badge list as a single list element with an id.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

import cc.belbero.skilineuikit.stdListElements.StdElement

data class AdventureBadgeListUiModel(
    override val id: Int,
    val title: String,
    val list: BadgeListUiModel
) : StdElement
