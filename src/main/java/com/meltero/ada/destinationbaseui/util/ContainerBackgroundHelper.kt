/*
 * Picks the background for item index of size in a grouped list: single item fully rounded, first
 * top corners, last bottom corners unless skipBottom, others plain.
 */
package com.meltero.ada.destinationbaseui.util

import androidx.annotation.DrawableRes

import com.meltero.ada.destinationresources.R

@DrawableRes
fun getItemContainerBackground(index: Int, size: Int, skipBottom: Boolean = false): Int {
    return when {
        size == 1 && !skipBottom -> R.drawable.rounded_default_fill_rectangle
        index == 0 -> R.drawable.rounded_top_corners_default_fill_rectangle
        index == size - 1 && !skipBottom -> R.drawable.rounded_bottom_corners_default_fill_rectangle
        else -> R.drawable.default_fill_rectangle
    }
}
