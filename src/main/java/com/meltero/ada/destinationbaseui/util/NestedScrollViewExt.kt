/*
 * Slides a bottom view off screen while a NestedScrollView scrolls down, and slides it back when
 * the user scrolls up or reaches the end. It also pads the scroll view's bottom by the bottom
 * view's height plus spacing, so the last content can scroll clear of it. The scroll listener and
 * the animation end actions share shouldBlockAnimations, which is set while an animation runs and
 * cleared when it ends. The padding is set once the bottom view has a height, either at once or
 * after its next layout.
 */
package com.meltero.ada.destinationbaseui.util

import android.view.View
import androidx.core.widget.NestedScrollView
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx

fun NestedScrollView.setupHidingBottomViewOnScroll(
    bottomView: View,
    spacing: Int = getDpInPx(32)
) {
    var shouldBlockAnimations = false
    // The first child is taken as the scrolling content and is read only once, at setup.
    val verticalChild = getChildAt(0)
    setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->

        val scrollDy = scrollY - oldScrollY
        when {
            // While another animation runs, an upward scroll is ignored.
            scrollDy < 0 && !shouldBlockAnimations -> {
                // Scrolling up and not blocked => slide in if not already slid in
                if (bottomView.translationY == 0f) return@setOnScrollChangeListener
                shouldBlockAnimations = true
                bottomView.animate()
                    .withEndAction { shouldBlockAnimations = false }
                    .translationY(0f)
                    .start()
            }
            // The slide-in on reaching the end ignores the block flag, so it can start while a
            // hide animation is still running.
            scrollDy > 0 -> {
                // Scrolling down
                // => hide if there is more vertical scrolling space left
                // => slide in if there is no more vertical scrolling space left
                val visibleHeight = this.height - this.paddingBottom
                // For example, with height 800 and paddingBottom 100, 700 pixels are visible; a
                // 1500-pixel child at scrollY 800 leaves 0, so the view slides back in.
                val canStillScrollY = verticalChild.height - (visibleHeight + this.scrollY)

                if (canStillScrollY <= 0) {
                    // No more vertical scrolling space left
                    shouldBlockAnimations = true
                    bottomView.animate()
                        .withEndAction { shouldBlockAnimations = false }
                        .translationY(0f)
                        .start()

                } else {
                    // Still vertical scrolling space left
                    if (!shouldBlockAnimations && bottomView.translationY != bottomView.height.toFloat()) {
                        shouldBlockAnimations = true
                        bottomView.animate()
                            .withEndAction { shouldBlockAnimations = false }
                            .translationY(bottomView.height.toFloat())
                            .start()
                    }
                }
            }
        }
    }

    // The height is only valid after layout, so a view that is not yet laid out is padded from its
    // layout callback.
    if (bottomView.isLaidOut && !bottomView.isLayoutRequested) {
        updatePadding(bottomView = bottomView, spacing = spacing)
    } else {
        bottomView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself so that the padding is set only on the first layout.
                v.removeOnLayoutChangeListener(this)
                updatePadding(bottomView = v, spacing = spacing)
            }
        })
    }
}

private fun NestedScrollView.updatePadding(bottomView: View, spacing: Int) {
    // Only the bottom padding changes; the other three sides keep their current values.
    setPadding(paddingLeft, paddingTop, paddingRight, bottomView.height + spacing)
}
