/*
 * Four nullable side paddings read by the decorations, where null means that side is unset.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration

interface DecorationPadding {
    val startPadding: Float?
    val topPadding: Float?
    val endPadding: Float?
    val bottomPadding: Float?
}
