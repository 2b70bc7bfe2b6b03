/*
 * A RecyclerView holder that shows a shop menu item as a box or ticket tile through data binding,
 * and stops its image load when it is recycled.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationwidgetsui.databinding.ItemShopMenuGridBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class ItemShopMenuGridViewHolder private constructor(val binding: ItemShopMenuGridBinding) : ShopMenuGridItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ShopMenuContentGridListener) {
        // Rejects any GridItem that is not ShopMenuGrid, so a mistake in view type mapping fails
        // loudly instead of binding nothing.
        if (item !is GridItem.ShopMenuGrid) {
            throw IllegalArgumentException("Can only bind ShopMenuGrid with ItemShopMenuGridViewHolder!")
        }
        binding.apply {
            shopMenuGrid = item
            clickContentGridListener = clickListener
            // Forces the binding now, so the tile shows the new item before RecyclerView measures
            // it.
            executePendingBindings()
        }
    }

    /**
     * Drops any pending Picasso load into the tile image, so a stale image cannot appear after
     * reuse.
     */
    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.itemShopMenuGridImage)
    }

    companion object {
        fun from(parent: ViewGroup): ItemShopMenuGridViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemShopMenuGridBinding.inflate(layoutInflater, parent, false)
            return ItemShopMenuGridViewHolder(binding)
        }
    }
}
