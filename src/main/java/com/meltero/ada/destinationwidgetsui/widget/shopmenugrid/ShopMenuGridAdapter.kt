/*
 * Feeds shop menu items to RecyclerView and picks one of three holder layouts per item from its
 * gridLayout. getItemViewType maps the layout to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder hands it the item with the shared click listener.
 * Recycling a holder cancels its image load.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationwidgetsui.screens.content.adapter.StaticGridDiffCallback
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class ShopMenuGridAdapter(
    val clickListener: ShopMenuContentGridListener
) : ListAdapter<GridItem, ShopMenuGridItemViewHolder>(StaticGridDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopMenuGridItemViewHolder {
        return when (viewType) {
            // View types must match getItemViewType below; an unknown one throws.
            VIEW_TYPE_SHOP_MENU_GRID -> ItemShopMenuGridViewHolder.from(parent)
            VIEW_TYPE_SHOP_MENU_BUTTON -> ItemShopMenuGridButtonViewHolder.from(parent)
            VIEW_TYPE_SHOP_MENU_LIST -> ItemShopMenuGridListViewHolder.from(parent)
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: ShopMenuGridItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onViewRecycled(holder: ShopMenuGridItemViewHolder) {
        super.onViewRecycled(holder)
        // Cancels after the base handling so that an unfinished image request cannot fill the row
        // once it shows another item.
        holder.cancelRequests()
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).gridLayout) {
            // BOX and TICKET share one tile holder, so both use type 0; BUTTON maps to 1 and LIST
            // to 2, and any other value throws.
            GridLayout.BOX, GridLayout.TICKET -> VIEW_TYPE_SHOP_MENU_GRID
            GridLayout.BUTTON -> VIEW_TYPE_SHOP_MENU_BUTTON
            GridLayout.LIST -> VIEW_TYPE_SHOP_MENU_LIST
            else -> throw IllegalArgumentException("Invalid item viewType")
        }
    }

    companion object {
        private const val VIEW_TYPE_SHOP_MENU_GRID = 0
        private const val VIEW_TYPE_SHOP_MENU_BUTTON = 1
        private const val VIEW_TYPE_SHOP_MENU_LIST = 2
    }
}
