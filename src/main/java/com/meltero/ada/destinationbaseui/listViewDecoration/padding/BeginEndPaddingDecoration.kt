/*
 * Adds space before the first adapter item and after the last one, along the list's orientation.
 * Other items' offsets are left untouched. The optional predicate can exclude views, and a null
 * side in the padding leaves that edge of outRect as it was.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.padding

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.PaddingDecorationPredicate

class BeginEndPaddingDecoration(
    private val decorationPadding: DecorationPadding,
    private val orientation: Int = RecyclerView.VERTICAL,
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

        // Only two positions get space: adapter position 0 and the last position by the state's
        // item count. With a single item, position 0 also equals itemCount - 1, but the first
        // branch wins, so only the leading edge is set.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                // Vertical lists use top and bottom. Horizontal lists write start to left and end
                // to right.
                when (orientation) {
                    RecyclerView.VERTICAL -> {
                        decorationPadding.topPadding?.let {
                            outRect.top = it.toInt()
                        }
                    }
                    RecyclerView.HORIZONTAL -> {
                        decorationPadding.startPadding?.let {
                            outRect.left = it.toInt()
                        }
                    }
                }
            }
            // For example, with 5 items the trailing space goes on position 4.
            state.itemCount - 1 -> {
                when (orientation) {
                    RecyclerView.VERTICAL -> {
                        decorationPadding.bottomPadding?.let {
                            outRect.bottom = it.toInt()
                        }
                    }
                    RecyclerView.HORIZONTAL -> {
                        decorationPadding.endPadding?.let {
                            outRect.right = it.toInt()
                        }
                    }
                }
            }
        }
    }
}
