/*
 * Shrinks the RecyclerView item under a finger when it is pressed, and restores it on release,
 * cancel, drag, or when interception is disallowed. The optional listener can veto the animation
 * per view. With no listener, every item animates. Events are observed but never consumed.
 */
package com.meltero.ada.destinationbaseui.util

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScaleTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    interface Listener {
        fun shouldAnimateView(view: View): Boolean
    }

    var listener: Listener? = null

    /**
     * This is the single view that is currently scaled down, and resetAnimation clears it.
     */
    private var currentTouchedView: View? = null

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        val child = recyclerView.findChildViewUnder(e.x, e.y)
        val shouldAnimateView = if (child != null) {
            listener?.shouldAnimateView(child) ?: true
        } else {
            true
        }
        if (e.action == MotionEvent.ACTION_DOWN && child != null && shouldAnimateView) {
            currentTouchedView = child
            child.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(scaleDuration)
                .start()
        } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            resetAnimation()
        } else if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            resetAnimation()
        }
        // Returning false lets the RecyclerView and its children handle every event as usual.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.onRequestDisallowInterceptTouchEvent(disallowIntercept)
        // A child that claims the gesture ends the press, so the scaled item is restored.
        resetAnimation()
    }

    private fun resetAnimation() {
        currentTouchedView?.animate()?.scaleX(1F)?.scaleY(1F)?.setDuration(scaleDuration)?.start()
        currentTouchedView = null
    }

    companion object {
        /**
         * Pressed items shrink to 95% over 200 ms, and restoring uses the same duration.
         */
        private const val scaleFactor = 0.95f
        private const val scaleDuration = 200L
    }
}
