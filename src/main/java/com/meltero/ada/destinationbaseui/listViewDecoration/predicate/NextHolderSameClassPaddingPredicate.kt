/*
 * Applies padding only when the wrapped predicate passes and the next adapter item has the same
 * view type as this one.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NextHolderSameClassPaddingPredicate(
    predicate: PaddingDecorationPredicate? = null
) : APaddingDecorationPredicate(predicate) {

    override fun isApplicable(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        if (!super.isApplicable(view, parent, state)) return false
        // Without an adapter or a view holder, no padding is applied.
        val adapter = parent.adapter ?: return false
        val currentViewHolder = parent.getChildViewHolder(view) ?: return false
        val adapterPosition = currentViewHolder.bindingAdapterPosition
        // A negative bindingAdapterPosition means the holder has no binding position, so it gets
        // no padding. Example with 4 items of types A, A, B, B: position 0 gives true, 1 gives
        // false, 2 gives true, and 3 gives false because it has no next item.
        return if (adapterPosition < 0) false
        else {
            // Next one needs to exist
            adapterPosition < adapter.itemCount - 1
                    // Next one needs to have the same type
                    && (adapter.getItemViewType(adapterPosition) == adapter.getItemViewType(adapterPosition + 1))
        }
    }

}
