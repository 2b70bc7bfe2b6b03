/*
 * Lazy delegates resolve a color (against the context's theme) or a string on first read, without
 * synchronization, so the first read should come from a single thread.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.content.Context

import androidx.core.content.res.ResourcesCompat

internal fun Context.lazyColor(colorResId: Int) =
    lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getColor(resources, colorResId, theme)
    }

internal fun Context.lazyString(stringRes: Int) =
    lazy(LazyThreadSafetyMode.NONE) {
        getString(stringRes)
    }
