package com.meltero.ada.destinationbaseui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space above the first item and below the last one of a vertical list.
 */
class VerticalItemSpaceDecoration(
    private val topPadding: Int,
    private val bottomPadding: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = topPadding
        if (position == state.itemCount - 1) outRect.bottom = bottomPadding
    }
}
