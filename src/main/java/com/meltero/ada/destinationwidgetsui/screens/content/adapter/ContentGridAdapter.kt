/*
 * Drives a RecyclerView of GridItem values. getItemViewType turns each item's subtype and layout
 * into one of nine view type codes, and onCreateViewHolder turns the code back into the matching
 * holder class. onBindViewHolder then hands the item and the shared click listener to that holder.
 * ListAdapter diffs each submitted list with StaticGridDiffCallback, and a recycled view has its
 * pending image load cancelled.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class ContentGridAdapter(val clickContentGridListener: ClickContentGridListener) : ListAdapter<GridItem, ItemViewHolder>(StaticGridDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // BIG and SMALL codes build the same holder class. Keeping separate codes stops
        // RecyclerView from reusing a view laid out for one size for an item of the other.
        val viewHolder = when (viewType) {
            VIEW_TYPE_CONTENT_BIG -> ContentGridViewHolder.from(parent)
            VIEW_TYPE_CONTENT_SMALL -> ContentGridViewHolder.from(parent)
            VIEW_TYPE_CONTENT_LIST -> ContentGridListViewHolder.from(parent)
            VIEW_TYPE_PRODUCT_BIG -> ProductGridViewHolder.from(parent)
            VIEW_TYPE_PRODUCT_SMALL -> ProductGridViewHolder.from(parent)
            VIEW_TYPE_EVENT_BIG -> EventGridViewHolder.from(parent)
            VIEW_TYPE_EVENT_SMALL -> EventGridViewHolder.from(parent)
            VIEW_TYPE_TOUR_BIG -> TourGridViewHolder.from(parent)
            VIEW_TYPE_TOUR_SMALL -> TourGridViewHolder.from(parent)
            else -> throw IllegalArgumentException("Invalid viewType")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item: GridItem = getItem(position)
        holder.bind(item, clickContentGridListener)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        // Cancelling the holder's Picasso request stops an image still loading for the old item
        // from landing in a view that is about to show a different one.
        super.onViewRecycled(holder)
        holder.cancelRequests()
    }

    companion object {
        private const val VIEW_TYPE_CONTENT_BIG = 0
        private const val VIEW_TYPE_CONTENT_SMALL = 1
        private const val VIEW_TYPE_CONTENT_LIST = 2
        private const val VIEW_TYPE_PRODUCT_BIG = 3
        private const val VIEW_TYPE_PRODUCT_SMALL = 4
        private const val VIEW_TYPE_EVENT_BIG = 5
        private const val VIEW_TYPE_EVENT_SMALL = 6
        private const val VIEW_TYPE_TOUR_BIG = 7
        private const val VIEW_TYPE_TOUR_SMALL = 8
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a ProductGridItem whose layout is not BIG gets code 4 and is built as a
        // ProductGridViewHolder. A ContentItem with any layout besides BIG or LIST falls back to
        // the small code. A GridItem subtype not listed here throws.
        return when (val item = getItem(position)) {
            is GridItem.ContentItem -> {
                when(item.layout){
                    GridLayout.BIG -> VIEW_TYPE_CONTENT_BIG
                    GridLayout.LIST -> VIEW_TYPE_CONTENT_LIST
                    else -> VIEW_TYPE_CONTENT_SMALL
                }
            }
            is GridItem.ProductGridItem -> {
                if (item.layout == GridLayout.BIG) VIEW_TYPE_PRODUCT_BIG else VIEW_TYPE_PRODUCT_SMALL
            }
            is GridItem.EventGridItem -> {
                if (item.layout == GridLayout.BIG) VIEW_TYPE_EVENT_BIG else VIEW_TYPE_EVENT_SMALL
            }
            is GridItem.TourGridItem -> {
                if (item.layout == GridLayout.BIG) VIEW_TYPE_TOUR_BIG else VIEW_TYPE_TOUR_SMALL
            }
            else -> throw IllegalArgumentException("Invalid item viewType")
        }
    }
}
