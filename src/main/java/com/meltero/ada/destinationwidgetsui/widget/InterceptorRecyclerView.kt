/*
 * Decides on each touch whether the parent may take over the gesture, and passes confirmed single
 * taps to a callback. The touch listener runs before onTouchEvent: it records x on down, and on
 * move it lets onMove compare the new x with the last one to find the drag direction, then checks
 * whether the list can still scroll that way. The resulting flag is applied on the next event,
 * either blocking or releasing parent interception, and up or cancel clears the stored position
 * and releases the parent. The listener returns false on every path, so RecyclerView's own
 * scrolling still receives each event.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that forwards the click to other listener in nested recyclerviews scrolling use-cases
 */

class InterceptorRecyclerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
        // Called with the tap event; while null, confirmed taps are ignored.
        var clickForward: ((MotionEvent) -> Unit)? = null

        // Starts true, so the parent is blocked from intercepting on the first touch.
        private var scrollable: Boolean = true

        // Null between gestures, which makes onMove skip direction checks until a down event
        // arrives.
        private var lastScrollPos: Float? = null

        init {
            this.setOnTouchListener { v, event ->

                if (scrollable) {
                    // Because scrollable is updated later in onMove, this call uses the result
                    // from the previous move event.
                    this.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }

                when (event.action) {
                    (MotionEvent.ACTION_DOWN) -> {
                        lastScrollPos = event.x
                    }
                    (MotionEvent.ACTION_MOVE) -> {
                        onMove(event)
                        return@setOnTouchListener false
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        lastScrollPos = null
                        this.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    else -> return@setOnTouchListener false
                }
                false
            }
        }

        // Created on first use, which happens inside onTouchEvent.
        private val gestureDetector: GestureDetector by lazy {
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    clickForward?.invoke(e)

                    return true
                }
            })
        }

        private fun canScrollToRight(): Boolean {
            return canScrollHorizontally(1)
        }

        private fun canScrollToLeft(): Boolean {
            return canScrollHorizontally(-1)
        }


        // Example: the finger moves from x=300 to x=280, so the last position is greater, and the
        // check is whether content can scroll to the right; at the end of the list this sets
        // scrollable to false and frees the parent.
        private fun onMove(event: MotionEvent) {
            // The local copy lets the nullable field be smart-cast for the comparison.
            val lastScrollPos = lastScrollPos
            if (lastScrollPos != null) {
                this.scrollable =
                    if (lastScrollPos > event.x) {
                        this.canScrollToRight()
                    } else {
                        this.canScrollToLeft()
                    }
                this.lastScrollPos = event.x
            }
        }

        override fun onTouchEvent(e: MotionEvent): Boolean {
            // The detector sees every event, but only super's result decides whether the event is
            // consumed.
            gestureDetector.onTouchEvent(e)
            return super.onTouchEvent(e)
        }
    }
