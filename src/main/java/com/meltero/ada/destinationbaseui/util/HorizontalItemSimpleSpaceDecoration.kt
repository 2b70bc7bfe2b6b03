/*
 * Adds horizontal offsets to RecyclerView items, either to every item or only to items whose view
 * holder class is in appliedTo.
 */
package com.meltero.ada.destinationbaseui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSimpleSpaceDecoration(
    private val leftPadding: Int? = null,
    private val rightPadding: Int? = null,
    private val appliedTo: Set<Class<*>>? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The property is copied to a local so that the null check smart-casts it for the contains
        // call below.
        val appliedTo = appliedTo
        if (appliedTo == null) {
            applyPadding(outRect)
        } else {
            val viewHolder = parent.findContainingViewHolder(view)
            if (viewHolder != null) {
                // The match is on the exact runtime class, so subclasses of a listed holder class
                // get no offset.
                if (appliedTo.contains(viewHolder.javaClass)) {
                    applyPadding(outRect)
                }
            }
        }
    }

    /**
     * A null padding leaves that side of outRect as it came in.
     */
    private fun applyPadding(outRect: Rect) {
        leftPadding?.let {
            outRect.left = it
        }
        rightPadding?.let {
            outRect.right = it
        }
    }
}
