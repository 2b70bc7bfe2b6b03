package com.meltero.ada.destinationbaseui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal list: outerSpace before the first and after the last item, innerSpace between
 * two items (half on each side).
 */
class HorizontalItemSpaceDecorationForHorizontalList(
    private val innerSpace: Float,
    private val outerSpace: Float
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = (if (position == 0) outerSpace else innerSpace / 2).toInt()
        outRect.right = (if (position == state.itemCount - 1) outerSpace else innerSpace / 2).toInt()
    }
}
