package com.meltero.ada.destinationbaseui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing: edgePadding at the outer columns, itemPadding between columns and below each row;
 * includeEdge also pads the first row at its top.
 */
class GridItemPaddingDecorator(
    private val spanCount: Int,
    private val itemPadding: Int,
    private val edgePadding: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = if (column == 0) edgePadding else itemPadding / 2
        outRect.right = if (column == spanCount - 1) edgePadding else itemPadding / 2
        if (includeEdge && position < spanCount) outRect.top = itemPadding
        outRect.bottom = itemPadding
    }
}
