package com.meltero.ada.destinationbaseui.listViewDecoration.predicate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Compares view types with the item before.
 */
class PreviousHolderSameClassPaddingPredicate(
    predicate: PaddingDecorationPredicate? = null
) : APaddingDecorationPredicate(predicate) {

    override fun isApplicable(
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ): Boolean {
        if (!super.isApplicable(view, parent, state)) return false
        val adapter = parent.adapter ?: return false
        val currentViewHolder = parent.getChildViewHolder(view) ?: return false
        // This is negative while the holder is not bound to a position, which gives false.
        val adapterPosition = currentViewHolder.bindingAdapterPosition
        return if (adapterPosition < 0) false
        else {
            // Previous one needs to exist
            adapterPosition > 0
                    // Current one needs to exist in the adapter
                    && adapterPosition < adapter.itemCount
                    // Previous one needs to have the same type
                    && (adapter.getItemViewType(adapterPosition) == adapter.getItemViewType(adapterPosition - 1))
        }
    }

}
