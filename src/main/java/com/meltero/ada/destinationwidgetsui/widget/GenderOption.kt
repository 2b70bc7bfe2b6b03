/*
 * Bundles a Gender with layout, string and icon ids and a nullable tint, where the icon and the
 * tint can be changed after construction.
 */
package com.meltero.ada.destinationwidgetsui.widget

import com.meltero.ada.destinationapikit.type.Gender

data class GenderOption (
        val layoutId: Int,
        val stringId: Int,
        var iconId: Int,
        val gender: Gender,
        var colorTint: Int?
)
