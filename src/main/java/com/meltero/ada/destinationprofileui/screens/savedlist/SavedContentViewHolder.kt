/*
 * Holds one saved-list row for a GridItem.ContentItem: from() inflates the data-bound layout, and
 * bind() puts the item and the adapter listener into that binding.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.meltero.ada.destinationprofileui.databinding.ItemSavedListBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

internal class SavedContentViewHolder private constructor(val binding: ItemSavedListBinding) :
    SavedItemViewHolder(binding.root) {

    /**
     * Exposes the row image so the base class can cancel its Picasso load on recycle.
     */
    override val itemSavedImage: ImageView = binding.itemSavedListImage

    fun bind(item: GridItem.ContentItem, clickListener: SavedListAdapter.AdapterListener) {
        binding.apply {
            this.item = item
            this.clickListener = clickListener
            // Applies the bindings now rather than on the next frame, so the views show this item
            // as soon as bind returns.
            executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): SavedContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // With attachToParent false, RecyclerView attaches the view itself, and parent only
            // supplies the layout params.
            val binding = ItemSavedListBinding.inflate(layoutInflater, parent, false)
            return SavedContentViewHolder(binding)
        }
    }
}
