/*
 * Maps a status colour string to a colour resource. Each constant pairs an identifier with the
 * resource it uses.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import com.meltero.ada.destinationresources.R
import java.util.Locale

enum class StatusColor(private val identifier: String, val colorRes: Int) {
    RED("red", R.color.dangerFill),
    GREEN("green", R.color.successFill),
    YELLOW("yellow", R.color.warningFill),
    UNKNOW("", R.color.defaultBackgroundDarkFill);

    companion object {
        /**
         * Lowercases the input with the default locale before comparing, so "RED" and "red" both
         * match; null input or no match returns UNKNOW.
         */
        fun mapColor(identifier: String?): StatusColor {
            identifier ?: return UNKNOW
            for (color in values()) {
                if (color.identifier == identifier.lowercase(Locale.getDefault())) {
                    return color
                }
            }
            return UNKNOW
        }
    }
}
