/*
 * CoordinatorLayout behavior that slides a bottom view off screen by translating it as vertical
 * nested scrolls are consumed. It accepts only purely vertical nested scrolls and declares a
 * layout dependency on any SwipeRefreshLayout sibling. On each scroll it moves the view by the
 * consumed distance, clamped between 0 and its height plus its vertical margins.
 * interceptTranslation changes how non-negative scrolls are handled.
 */
package com.meltero.ada.destinationbaseui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.max
import kotlin.math.min

/**
 * Allows setup of behaviour for the bottom chrome using translation factor based on the direct target.
 */
class InterceptorBottomViewScrollBehaviour<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * When true, a non-negative consumed scroll pulls the view back toward 0 instead of pushing it
     * further off.
     */
    var interceptTranslation = false

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        return dependency is SwipeRefreshLayout
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // For a 56 px view with 8 px top and bottom margins, the limit is 72 px; layout params
        // without margins add nothing.
        val maxTranslationInDp =
            child.height + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

        if (interceptTranslation) {
            when {
                // Translation 40 with dyConsumed 15 gives 25, and dyConsumed 0 leaves the
                // translation as it is.
                dyConsumed >= 0 -> {
                    child.translationY = max(
                        (child.translationY - dyConsumed).toInt(),
                        0
                    ).toFloat()
                }
                else -> translateWithScrollDirection(
                    child,
                    dyConsumed,
                    maxTranslationInDp
                )
            }
        } else {
            translateWithScrollDirection(
                child,
                dyConsumed,
                maxTranslationInDp
            )
        }
    }

    private fun translateWithScrollDirection(
        child: V,
        dyConsumed: Int,
        maxTranslationInDp: Int
    ) {
        when {
            // Positive dy hides the view: translation 130, dy 30 and limit 150 give min(160, 150)
            // = 150. toInt drops any fractional translation.
            dyConsumed > 0 && child.translationY < maxTranslationInDp -> {
                child.translationY = min(
                    (child.translationY + dyConsumed).toInt(), maxTranslationInDp
                ).toFloat()
            }
            // Negative dy reveals the view: translation 20 with dy -40 gives max(-20, 0) = 0.
            dyConsumed < 0 && child.translationY > 0f -> {
                child.translationY = max(
                    (child.translationY + dyConsumed).toInt(),
                    0
                ).toFloat()
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // The check uses equality, so a scroll that reports both axes is rejected and this
        // behavior gets no onNestedScroll calls for it.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
