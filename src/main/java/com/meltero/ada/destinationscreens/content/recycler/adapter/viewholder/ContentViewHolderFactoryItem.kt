package com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory

/**
 * An item which is holding all necessary view holder creation information.
 * [T] is the type of view holder to be created and which is attached to the [layoutId]
 */
interface ContentViewHolderFactoryItem<T> {

    /**
     * The layout id which is attached to the view holder.
     */
    val layoutId: Int

    /**
     * The max recycled views count which is handled by this view holder.
     */
    val maxRecycledViewsCount: Int

    /**
     * Creates a view holder instance based on the following parameter.
     */
    fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool
    ): T
}
