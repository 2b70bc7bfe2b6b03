/*
 * Gives the last adapter item a bottom offset so that the run from the last break-type item to the
 * end fills the list's height. It measures the last view, then walks backwards adding item heights
 * and the paddingMap entries for each view type. The remaining space becomes outRect.bottom.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.padding

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding

class BottomPaddingDecoration(
    private val paddingMap: Map<Int, ContainerPadding>,
    private val breakType: Int,
) : PaddingDecoration {

    /**
     * Running sum, reset at the start of each call and only meaningful within one call.
     */
    private var heights: Float = 0f

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemCount = parent.adapter?.itemCount ?: return
        if (itemCount == 0) return

        heights = 0f

        val listHeight = parent.height
        val childPos = parent.getChildAdapterPosition(view)

        if (childPos != itemCount - 1) return

        // Measured explicitly at the exact list width with unbounded height, to get the item's
        // natural height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        val result = parent.adapter?.getItemViewType(childPos)
        heights += (view.measuredHeight + (paddingMap[result]?.topPadding ?: 0f))

        var pos = childPos - 1

        // Sum the heights of the preceding items until an item of the break type is reached
        while (pos >= 0) {
            val type = parent.adapter?.getItemViewType(pos)

            // Items with no attached view holder count as 0 height, but their paddings are still
            // added.
            heights += (parent.findViewHolderForAdapterPosition(pos)?.itemView?.measuredHeight?.toFloat()
                ?: 0.0f) +
                (paddingMap[type]?.bottomPadding ?: 0f) +
                (paddingMap[type]?.topPadding ?: 0f)

            // The break-type item is included in the sum before stopping; if there is none, the
            // loop runs down to position 0.
            if (type == breakType) break

            pos -= 1
        }

        // For example, list height 1000 and heights 700 give a bottom of 301. When the heights
        // exceed the list, the existing bottom is kept.
        outRect.bottom = if (listHeight.toFloat() - heights >= 0) (listHeight - heights + 1).toInt() else outRect.bottom
    }
}
