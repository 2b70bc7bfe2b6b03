/*
 * Binds a ContentItem in list style through data binding, without the size adjustment the other
 * grid holders apply, and cancels its logo image load when recycled.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentGridListBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class ContentGridListViewHolder private constructor(val binding: ItemContentGridListBinding) : ItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ClickContentGridListener) {
        // The adapter routes only ContentItem values with the LIST layout here, so a failed
        // require means that mapping and this holder are out of step.
        require(item is GridItem.ContentItem) { "Can only bind ContentItem with ContentGridListViewHolder!" }
        binding.contentGridItem = item
        binding.clickContentGridListener = clickListener
        // Flushes the bindings now, so the views show this item before RecyclerView measures them
        // rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.ivLogo)
    }

    companion object {
        fun from(parent: ViewGroup): ContentGridListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemContentGridListBinding.inflate(layoutInflater, parent, false)
            return ContentGridListViewHolder(binding)
        }
    }
}
