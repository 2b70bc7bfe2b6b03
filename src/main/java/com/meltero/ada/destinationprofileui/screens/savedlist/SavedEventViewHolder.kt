/*
 * Holds one saved-list row for a GridItem.EventGridItem: from() inflates the event layout's
 * binding, and bind() sets the item and adapter listener on it.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.meltero.ada.destinationprofileui.databinding.ItemSavedEventBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

internal class SavedEventViewHolder private constructor(val binding: ItemSavedEventBinding) :
    SavedItemViewHolder(binding.root) {

    /**
     * Gives the base class the image view whose pending Picasso request is cancelled when the row
     * is recycled.
     */
    override val itemSavedImage: ImageView = binding.itemSavedListImage

    fun bind(item: GridItem.EventGridItem, clickListener: SavedListAdapter.AdapterListener) {
        binding.apply {
            this.item = item
            this.clickListener = clickListener
            // Runs the pending bindings immediately instead of waiting a frame, so a reused row
            // does not briefly show its old item.
            executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): SavedEventViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is not attached here, because RecyclerView adds it; parent is used only for
            // layout params.
            val binding = ItemSavedEventBinding.inflate(layoutInflater, parent, false)
            return SavedEventViewHolder(binding)
        }
    }
}
