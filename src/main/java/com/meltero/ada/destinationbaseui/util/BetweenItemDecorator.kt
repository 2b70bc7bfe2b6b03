package com.meltero.ada.destinationbaseui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R

/**
 * Draws a background drawable (divider) between the items, excluding the last item unless [includeLastChild] is set. Use paddingStart and paddingEnd to avoid drawing dividers where not necessary, e.g. in combination with images that overlap smaller items.
 *
 * @param paddingStart end of divider relative to start of its line
 * @param paddingEnd end of divider relative to end of its line
 * @param startFrom needs to be zero in list (default) view and one for grid view
 * @param appliedTo contains all [ViewHolder] classes that the dividers should be applied to. If you set `appliedTo` to a non-null value, items of these classes get a divider underneath when the next item is applied as well or [includeLastChild] is set
 */
class BetweenItemDecorator(
    private val context: Context,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0,
    private val includeLastChild: Boolean = false,
    private val startFrom: Int = 0,
    private val divider: Drawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.background_recycler_divider)),
    private val appliedTo: Set<Class<*>>? = null
) : RecyclerView.ItemDecoration() {

    /**
     * The divider is drawn over the children, so item backgrounds cannot hide it.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // paddingStart and paddingEnd go through getDpInPx and inset the divider from the parent's
        // padded edges.
        val left = parent.paddingLeft + getDpInPx(paddingStart)
        val right = parent.width - parent.paddingRight - getDpInPx(paddingEnd)
        // With three attached children, end is 2 when includeLastChild is set and 1 otherwise, so
        // the bottom child gets no divider.
        val end = if (includeLastChild) {
            parent.childCount - 1
        } else {
            parent.childCount - 2
        }

        when {
            // i is an attached-child index, so startFrom skips leading children, for example 1 in
            // a grid. If startFrom exceeds end, nothing is drawn.
            appliedTo == null -> for (i in startFrom..end) {
                val child = parent.getChildAt(i)
                drawDivider(child, left, right, c)
            }
            else -> for (i in startFrom..end) {
                val child = parent.getChildAt(i)
                val adapterPosition = parent.getChildAdapterPosition(child)
                val viewHolder = parent.findViewHolderForAdapterPosition(adapterPosition)
                // A next item with no laid-out view holder counts as not applied, so no divider is
                // drawn under the last visible applied item unless includeLastChild is set.
                val nextIsApplied = parent.findViewHolderForAdapterPosition(adapterPosition + 1)?.let { appliedTo.contains(it.javaClass) } ?: false

                viewHolder?.let {
                    if (appliedTo.contains(it.javaClass)) {
                        // With includeLastChild, every applied item gets a divider whatever
                        // follows it.
                        if (includeLastChild) {
                            drawDivider(child, left, right, c)
                        } else if (nextIsApplied) {
                            drawDivider(child, left, right, c)
                        }
                    }
                }
            }
        }
    }

    private fun drawDivider(child: View, left: Int, right: Int, c: Canvas) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        // The divider lies inside the child's bottom edge plus its bottom margin. For example,
        // bottom 200, margin 0 and intrinsic height 2 give top 198 and bottom 200.
        val top: Int = child.bottom + params.bottomMargin - divider.intrinsicHeight
        val bottom = top + divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(c)
    }
}
