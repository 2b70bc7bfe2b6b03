/*
 * List element for the rewards card: a main text plus an optional banner line, which the secondary
 * constructor builds from badge and award counts.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

data class AdventuresBadge(
    override val id: Int,
    val text: XMLText,
    val bannerInfo: XMLText?
) : StdElement {

    /**
     * For badgeCount 3 and awardCount 2, the banner pieces are "3", the Badges string, "· 2" and
     * the Awards string, in that order.
     */
    constructor(
        id: Int,
        text: XMLText,
        badgeCount: Int,
        awardCount: Int
    ) : this(
        id,
        text,
        XMLText.Multiple(listOf(
            XMLText.Text(badgeCount.toString()),
            XMLText.Resource(R.string.Badges),
            XMLText.Text("· $awardCount"),
            XMLText.Resource(R.string.Awards)
        ))
    )
}
