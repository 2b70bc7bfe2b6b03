/*
 * A RecyclerView whose bottom fading edge strength is always zero, so no fade is drawn at its
 * bottom.
 */
package com.meltero.ada.destinationbaseui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class DisabledBottomFadeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun getBottomFadingEdgeStrength(): Float {
        return 0.0f
    }
}
