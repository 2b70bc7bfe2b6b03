/*
 * A RecyclerView holder that shows a shop menu item in the vertical list layout through data
 * binding, and stops its icon's image load when it is recycled.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationwidgetsui.databinding.ItemShopMenuGridListBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class ItemShopMenuGridListViewHolder private constructor(val binding: ItemShopMenuGridListBinding) : ShopMenuGridItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ShopMenuContentGridListener) {
        // Only the ShopMenuGrid subtype fits this layout; other GridItem kinds throw, so
        // getItemViewType must route only list items here.
        if (item !is GridItem.ShopMenuGrid) {
            throw IllegalArgumentException("Can only bind ShopMenuGrid with ItemShopMenuGridListViewHolder!")
        }
        binding.apply {
            shopMenuGrid = item
            clickContentGridListener = clickListener
            // Binds at once, so the reused row shows the new item before layout instead of a frame
            // later.
            executePendingBindings()
        }
    }

    /**
     * Runs on recycling, so an unfinished load for the previous item is dropped and never lands on
     * this reused row.
     */
    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.itemShopMenuListButtonIcon)
    }

    companion object {
        /**
         * Inflates detached, with attachToRoot false, because RecyclerView attaches the row
         * itself.
         */
        fun from(parent: ViewGroup): ItemShopMenuGridListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemShopMenuGridListBinding.inflate(layoutInflater, parent, false)
            return ItemShopMenuGridListViewHolder(binding)
        }
    }
}
