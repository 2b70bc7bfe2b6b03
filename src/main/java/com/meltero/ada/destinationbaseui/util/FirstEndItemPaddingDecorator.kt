package com.meltero.ada.destinationbaseui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first item at its top and the last item at its bottom.
 */
class FirstEndItemPaddingDecorator(private val padding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = padding
        if (position == state.itemCount - 1) outRect.bottom = padding
    }
}
