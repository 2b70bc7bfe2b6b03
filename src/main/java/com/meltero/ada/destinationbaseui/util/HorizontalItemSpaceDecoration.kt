/*
 * Gives every RecyclerView item fixed left and right offsets, except items whose view type is
 * listed in excludedItems.
 */
package com.meltero.ada.destinationbaseui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSpaceDecoration(
    private val leftPadding: Int,
    private val rightPadding: Int,
    private val excludedItems: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The value read is the holder's item view type, so excludedItems holds view types, not
        // adapter positions.
        val position = parent.getChildViewHolder(view).itemViewType
        // Excluded items keep the offsets passed in unchanged.
        if (position in excludedItems) return
        outRect.left = leftPadding
        outRect.right = rightPadding
    }
}
