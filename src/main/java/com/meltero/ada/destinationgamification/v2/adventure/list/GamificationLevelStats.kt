/*
 * Wraps a level's stats text as a list element with an Int id.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationfoundationkit.XMLText

data class GamificationLevelStats(override val id: Int, val text: XMLText): StdElement
