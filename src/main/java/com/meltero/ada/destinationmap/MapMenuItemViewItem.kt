package com.meltero.ada.destinationmap

import androidx.annotation.ColorInt

/**
 * Not a data class, so two items compare equal only when they are the same instance.
 */
internal class MapMenuItemViewItem(
    val mapMenuId: String,
    val mapMenuItemId: String,
    val iconUrl: String?,
    val description: String,
    @ColorInt val fillColor: Int,
    @ColorInt val tintColor: Int
)
