/*
 * Swaps a null or empty list for a lazily built default.
 */
package com.meltero.ada.destinationfoundationkit.extensions

fun <T> List<T>?.ifNullOrEmpty(defaultValue: () -> List<T>): List<T> {
    return this?.takeIf { it.isNotEmpty() } ?: defaultValue()
}
