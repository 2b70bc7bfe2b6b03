/*
 * Lists what a sticky view helper needs from ContentViewAdapter: the item count, view types and
 * models by position, and creating, binding, unbinding and recycling holders outside
 * RecyclerView's own binding, so sticky views share the adapter's pool and holder lifecycle.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter

import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

internal interface ContentViewStickyProvider {
    fun getItemCount(): Int
    fun getItemViewType(position: Int): Int
    fun getItemAtPosition(position: Int): ContentViewModel
    fun createStickyViewHolder(viewType: Int): ContentViewHolder<ContentViewModel>
    fun bindStickyViewHolder(viewHolder: ContentViewHolder<ContentViewModel>, item: ContentViewModel)
    fun unbindStickyViewHolder(viewHolder: ContentViewHolder<ContentViewModel>)
    fun recycleStickyViewHolder(viewHolder: ContentViewHolder<ContentViewModel>, item: ContentViewModel)
}
