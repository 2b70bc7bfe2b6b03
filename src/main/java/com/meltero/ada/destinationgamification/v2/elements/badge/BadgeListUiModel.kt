/*
 * Data for a badge grid: a list element id plus its badges, each with the badge and step ids used
 * to open details.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationfoundationkit.XMLText

data class BadgeListUiModel(
    override val id: Int,
    val items: List<Item>
) : StdElement {

    data class Item(
        val id: Int,
        val badgeId: String,
        val stepId: String,
        val title: String,
        val subtitle: XMLText,
        val iconUrl: String
    )

}
