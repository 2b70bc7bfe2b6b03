/*
 * Touch listener for a horizontal RecyclerView inside a scrolling parent. While the list can still
 * scroll in the drag direction, the parent is asked not to intercept, so the list keeps the
 * gesture. At an edge, the parent may take over.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A single shared object, so startX is shared by every RecyclerView it is added to.
 */
val nestedTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        private var startX = 0f

        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean  {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startX = event.x
                MotionEvent.ACTION_UP -> startX = 0f
                MotionEvent.ACTION_MOVE -> {
                    // A finger moving left scrolls toward the right. Down at x 300 and a move to
                    // 250 give true, and the parent is blocked only while the list can still
                    // scroll right.
                    val hasToMoveToRight = event.x < startX
                    val shouldPreventParentIntercept: Boolean =
                        hasToMoveToRight && recyclerView.canScrollRight() ||
                                !hasToMoveToRight && recyclerView.canScrollLeft()

                    recyclerView.parent.requestDisallowInterceptTouchEvent(
                        shouldPreventParentIntercept
                    )
                }
            }
            // Returning false leaves every event to the RecyclerView's own handling.
            return false
        }


        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    }

private fun RecyclerView.canScrollRight(): Boolean {
    return canScrollHorizontally(SCROLL_DIRECTION_RIGHT)
}

private fun RecyclerView.canScrollLeft(): Boolean {
    return canScrollHorizontally(SCROLL_DIRECTION_LEFT)
}

private const val SCROLL_DIRECTION_RIGHT = 1
private const val SCROLL_DIRECTION_LEFT = -1
