/*
 * A RecyclerView holder that shows a shop menu item in the button layout through data binding, and
 * stops its icon's image load when it is recycled.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationwidgetsui.databinding.ItemShopMenuGridButtonBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class ItemShopMenuGridButtonViewHolder private constructor(val binding: ItemShopMenuGridButtonBinding) : ShopMenuGridItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ShopMenuContentGridListener) {
        // Only the ShopMenuGrid subtype can fill this layout; any other GridItem throws, so the
        // adapter's view type mapping must never send one here.
        if (item !is GridItem.ShopMenuGrid) {
            throw IllegalArgumentException("Can only bind ShopMenuGrid with ItemShopMenuGridButtonViewHolder!")
        }
        binding.apply {
            shopMenuGrid = item
            clickContentGridListener = clickListener
            // Applies the binding at once, so the recycled row shows the new item before it is
            // measured rather than on the next frame.
            executePendingBindings()
        }
    }

    /**
     * Called from the adapter's onViewRecycled, so a late load cannot draw an old image into a
     * reused row.
     */
    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.itemShopMenuButtonIcon)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): ItemShopMenuGridButtonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemShopMenuGridButtonBinding.inflate(layoutInflater, parent, false)
            return ItemShopMenuGridButtonViewHolder(binding)
        }
    }
}
