/*
 * Reserves room for a divider drawable between list rows and paints it there. getItemOffsets
 * leaves the divider's intrinsic height below every row but the last, and leaves spaceHeight above
 * the first row. onDraw then draws the divider under the children that are currently laid out.
 */
package cc.belbero.android.components

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] below every row but the last, across the list's width; [spaceHeight] (pixels)
 * is the space kept free above the first row.
 */
class HorizontalDividerDecoration(private val divider: Drawable, private val spaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = spaceHeight
        }
        // With 5 items, positions 0 to 3 get bottom space and position 4 gets none; a view without
        // an adapter position gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Counts attached children rather than adapter items, so the lowest visible child gets no
        // divider.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
