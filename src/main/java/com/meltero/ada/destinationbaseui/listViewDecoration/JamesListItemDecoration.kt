/*
 * Combines lists of padding and drawable decorations into one RecyclerView decoration. Offsets
 * come from the padding list, onDraw runs the background list beneath the items, and onDrawOver
 * runs the foreground list on top. Both draw passes share one loop over the attached children.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.PaddingDecoration

/**
 * Applies padding decorations to item offsets, draws background decorations under the items and
 * foreground decorations over them, each in list order.
 */
class JamesListItemDecoration(
    private val paddingDecorations: List<PaddingDecoration>? = null,
    private val backgroundDecorations: List<DrawableDecoration>? = null,
    private val foregroundDecorations: List<DrawableDecoration>? = null,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // All padding decorations write into the same outRect in list order, so a later one can
        // replace an earlier one's values.
        paddingDecorations?.forEach { it.getItemOffsets(outRect, view, parent, state) }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        draw(backgroundDecorations, c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        draw(foregroundDecorations, c, parent, state)
    }

    private fun draw(decorations: List<DrawableDecoration>?, c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (decorations == null) return
        // positionInParent is the child's index on screen, not its adapter position.
        for (positionInParent in 0 until parent.childCount) {
            val view = parent.getChildAt(positionInParent)
            decorations.forEach { it.draw(c, view, positionInParent, parent, state) }
        }
    }
}
