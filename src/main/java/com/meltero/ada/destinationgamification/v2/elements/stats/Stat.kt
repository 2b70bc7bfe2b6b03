/*
 * Holds one stat's title, main value and optional secondary value as XMLText.
 */
package com.meltero.ada.destinationgamification.v2.elements.stats

import com.meltero.ada.destinationfoundationkit.XMLText

data class Stat(
    val title: XMLText,
    val primaryValue: XMLText,
    val secondaryValue: XMLText? = null
)
