package com.meltero.ada.destinationbaseui.listViewFramework

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Abstract [RecyclerView.ViewHolder] which can be bound with data.
 */
@Suppress("LeakingThis")
abstract class ListItemViewHolder<LI, out VB : ViewBinding>(
    val viewBinding: VB
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binds the list item to the view.
     *
     * @param item The list item to bind.
     */
    abstract fun bind(item: LI)

    /**
     * Binds the list item to the view, with the given payloads.
     *
     * @param item The list item to bind.
     * @param payloads The payloads to bind.
     */
    open fun bind(item: LI, payloads: List<Any>) {
        // By default payloads are ignored and the item is fully rebound. Override this to apply
        // the partial changes described by getChangePayload.
        bind(item)
    }

    /**
     * Called when the view holder is attached to the window.
     */
    open fun attachToWindow() {}

    /**
     * Called when the view holder is detached from the window.
     */
    open fun detachFromWindow() {}

    /**
     * Called when the item view of the view holder has been recycled.
     */
    open fun onViewRecycled() {}
}
