/*
 * Gives every item the predicate accepts, or every item when there is no predicate, the same
 * four-sided offset taken from one DecorationPadding.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.padding

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.PaddingDecorationPredicate

class ItemPaddingDecoration(
    private val padding: DecorationPadding,
    private val predicate: PaddingDecorationPredicate? = null,
) : PaddingDecoration {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        predicate?.let {
            if (!it.isApplicable(view, parent, state)) {
                return
            }
        }

        // Each non-null side overwrites that edge of outRect, and null sides keep what the rect
        // held. For example, start 8 with the rest null sets only left. The floats are truncated,
        // so 8.9 becomes 8.
        padding.startPadding?.let {
            outRect.left = it.toInt()
        }
        padding.topPadding?.let {
            outRect.top = it.toInt()
        }
        padding.endPadding?.let {
            outRect.right = it.toInt()
        }
        padding.bottomPadding?.let {
            outRect.bottom = it.toInt()
        }
    }
}
