/*
 * Contract that maps a ContentViewModel to an Int view type, builds the holder for such a type,
 * and gives a recycled-pool limit per type, passing the binding factory, holder factory and pool
 * through to the holder's creation.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

interface ContentViewHolderFactory {

    fun getType(model: ContentViewModel): Int

    val maxRecycledViewsCounts: Map<Int, Int>

    fun createViewHolder(
        viewType: Int,
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool,
    ): ContentViewHolder<ContentViewModel>
}
