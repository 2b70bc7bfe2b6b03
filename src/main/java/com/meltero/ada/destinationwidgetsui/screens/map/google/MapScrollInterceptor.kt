/*
 * Single-method callback that shows a scroll hint, usable as a lambda.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

fun interface MapScrollInterceptor {
    fun showHint()
}
