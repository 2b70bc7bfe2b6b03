/*
 * Paints a background drawable behind each visible child of a RecyclerView. It picks a top,
 * middle, bottom or single shape from where the child sits in a run. onDraw walks the laid-out
 * children, chooses the shape and hands it to draw, which stretches the drawable over the child's
 * bounds. With appliedTo null, every visible child is part of one run. Otherwise only children
 * whose holder class is in the set are part of a run.
 */
package com.meltero.ada.destinationbaseui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a background drawable to the item in a [RecyclerView].
 *
 * @param appliedTo contains all [ViewHolder] classes that the backgrounds should be applied to,
 * if the collection is `null` backgrounds will be applied to all [ViewHolder]
 */

class BackgroundItemDecorator(
    private val topDrawableRes: Int,
    private val middleDrawableRes: Int,
    private val bottomDrawableRes: Int,
    private val singleDrawableRes: Int,
    context: Context,
    private val appliedTo: Set<Class<*>>? = null
) : RecyclerView.ItemDecoration() {

    /**
     * All four drawables are resolved once at construction, and requireNotNull throws if a
     * resource yields no drawable.
     */
    private val topDrawable = requireNotNull(ContextCompat.getDrawable(context, topDrawableRes))
    private val middleDrawable = requireNotNull(ContextCompat.getDrawable(context, middleDrawableRes))
    private val bottomDrawable = requireNotNull(ContextCompat.getDrawable(context, bottomDrawableRes))
    private val singleDrawable = requireNotNull(ContextCompat.getDrawable(context, singleDrawableRes))

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        // This is the index of the last visible child; with no children it is -1 and the range
        // below is empty.
        val items = parent.childCount - 1
        (0..items).forEach {position ->
            val view = parent.getChildAt(position)
            when {
                appliedTo == null -> {
                    // Position here is the child index on screen, not the adapter position, so top
                    // and bottom follow what is currently laid out.
                    when (position) {
                        0 -> draw(canvas, topDrawable, view)
                        items -> draw(canvas, bottomDrawable, view)
                        else -> draw(canvas, middleDrawable, view)
                    }
                }
                else -> {
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    parent.findViewHolderForAdapterPosition(adapterPosition)?.let { viewHolder ->
                        if (appliedTo.contains(viewHolder.javaClass)) {
                            // Neighbours match by exact holder class. A neighbour with no holder
                            // at that adapter position, such as one off screen or past either end,
                            // counts as not applied. Example: holders A, A, B, A with appliedTo
                            // {A} get top, bottom, nothing and single.
                            val prevIsApplied = parent.findViewHolderForAdapterPosition(adapterPosition - 1)?.let { appliedTo.contains(it.javaClass) } ?: false
                            val nextIsApplied = parent.findViewHolderForAdapterPosition(adapterPosition + 1)?.let { appliedTo.contains(it.javaClass) } ?: false

                            when {
                                !prevIsApplied && !nextIsApplied -> draw(canvas, singleDrawable, view)
                                !prevIsApplied -> draw(canvas, topDrawable, view)
                                !nextIsApplied -> draw(canvas, bottomDrawable, view)
                                else -> draw(canvas, middleDrawable, view)
                            }
                        }
                    }
                }
            }
        }
        canvas.restore()
    }

    private fun draw(canvas: Canvas, drawable: Drawable, view: View) {
        drawable.setBounds(view.left, view.top, view.right, view.bottom)
        drawable.draw(canvas)
    }
}
