/*
 * Returns true only for exactly "yes", "1" or "true"; the match is case-sensitive, so "True" gives
 * false.
 */
package com.meltero.ada.destinationshopkit.extension

internal fun String.toBool(): Boolean {
    return listOf("yes", "1", "true").contains(this)
}
