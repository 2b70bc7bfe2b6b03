/*
 * Converts meters to whole kilometers, truncating: 1999 becomes 1.
 */
package com.meltero.ada.destinationwidgetsui.util

val Int.meterAsKilometer: Int
    get() = (this / 1000)
