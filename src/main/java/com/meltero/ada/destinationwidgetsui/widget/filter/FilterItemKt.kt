@file:JvmName("FilterItemKt")

package com.meltero.ada.destinationwidgetsui.widget.filter

import android.content.res.Resources

/**
 * A variant of [Resources.getQuantityString] that uses a separate zero-string when [count] is zero or less.
 */
internal fun Resources.getQuantityStringWithZeroFallback(zeroId: Int, otherId: Int, count: Int): String {
    // Zero and negative counts use zeroId, because many locales never pick the "zero" plural
    // quantity.
    return if (count <= 0) {
        getString(zeroId)
    } else {
        // count is passed twice: once to choose the plural form, once as its format argument.
        getQuantityString(otherId, count, count)
    }
}
