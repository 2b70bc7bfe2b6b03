/*
 * Pads only the two ends of a list: leading space on adapter position 0 and trailing space on the
 * last item by state count. The orientation chooses vertical or horizontal edges. An optional
 * predicate can veto a view, and null padding sides write nothing.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.padding

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewDecoration.DecorationPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.PaddingDecorationPredicate

class ExtremitiesPaddingDecoration(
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

        // Items between the ends match neither branch and keep their offsets. When the list holds
        // one item, the 0 branch is taken, so the trailing edge is not applied.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                // Top and bottom serve vertical lists, while start and end are written to
                // outRect.left and outRect.right for horizontal ones.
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
            // For example, with 3 items the trailing space is given to position 2.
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
