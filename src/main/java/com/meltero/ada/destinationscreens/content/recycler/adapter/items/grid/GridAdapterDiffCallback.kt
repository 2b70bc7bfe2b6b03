package com.meltero.ada.destinationscreens.content.recycler.adapter.items.grid

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

/**
 * Grid cells are the same cell when they are of the same kind for the same entry; a cell is
 * rebound when it is not equal (its deep-link builder takes part, so a rebuilt cell always is).
 */
class GridAdapterDiffCallback : DiffUtil.ItemCallback<ContentViewModel.GridItem>() {
    override fun areItemsTheSame(oldItem: ContentViewModel.GridItem, newItem: ContentViewModel.GridItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ContentViewModel.GridItem, newItem: ContentViewModel.GridItem): Boolean =
        oldItem == newItem
}
