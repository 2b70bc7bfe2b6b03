/*
 * Computes item offsets for a linear list: the first item's leading edge gets outPadding, every
 * later item's leading edge gets innerPadding, and the last item also gets outPadding on its
 * trailing edge. Both Float paddings are truncated by toInt.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.padding

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SimpleLinearPaddingDecoration(
    private val outPadding: Float,
    private val innerPadding: Float,
    private val orientation: Int = RecyclerView.HORIZONTAL
) : PaddingDecoration {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Only HORIZONTAL (left/right) and VERTICAL (top/bottom) are handled, and any other
        // orientation value leaves outRect untouched. Example with 3 items, outPadding 16.7 and
        // innerPadding 8: position 0 gets left 16, position 1 gets left 8, and position 2 gets
        // left 8 and right 16.
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // Position 0 is tested first, so a single-item list gets only the leading outer
                // padding. A view with NO_POSITION (-1) falls through to the inner-gap branch.
                if (childAdapterPosition == 0) {
                    outRect.left = outPadding.toInt()
                } else if (childAdapterPosition == (parent.adapter?.itemCount ?: 1) - 1) {
                    outRect.left = innerPadding.toInt()
                    outRect.right = outPadding.toInt()
                } else {
                    outRect.left = innerPadding.toInt()
                }
            }
            RecyclerView.VERTICAL -> {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition == 0) {
                    outRect.top = outPadding.toInt()
                } else if (childAdapterPosition == (parent.adapter?.itemCount ?: 1) - 1) {
                    outRect.top = innerPadding.toInt()
                    outRect.bottom = outPadding.toInt()
                } else {
                    outRect.top = innerPadding.toInt()
                }
            }
        }

    }
}
