/*
 * Swaps slideUp and slideDown so the attached view hides where the Material behavior would show
 * it, and shows where it would hide it.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

class ReversedHideBottomViewOnScrollBehavior<V : View>(context: Context, attrs: AttributeSet) :
    HideBottomViewOnScrollBehavior<V>(context, attrs) {

    override fun slideDown(child: V) {
        super.slideUp(child)
    }

    override fun slideUp(child: V) {
        super.slideDown(child)
    }
}
