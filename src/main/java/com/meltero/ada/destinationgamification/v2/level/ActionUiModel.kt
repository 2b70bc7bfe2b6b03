/*
 * Declares the list-element contract for one action row: an optional map pin, a title, an optional
 * subtitle, an action id and a position index.
 */
package com.meltero.ada.destinationgamification.v2.level

import cc.belbero.skilineuikit.stdListElements.StdElement

interface ActionUiModel : StdElement {
    val marker: AdventureMapClusterItem?
    val title: String
    val subTitle: String?
    val actionId: String
    val index: Int

    override fun equals(other: Any?): Boolean
}
