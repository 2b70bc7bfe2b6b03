/*
 * Shows the saved-items list in a RecyclerView and filters it by the current wishlist type. New
 * data enters through setItems, and filter changes enter through getFilter. Both paths filter the
 * latest list with performFilter under a lock on the adapter. They then report the filter type and
 * whether the result is empty to the listener before submitting the result for diffing. The view
 * type is chosen from each item's subclass, and that choice decides which holder is created and
 * which cast onBindViewHolder makes.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

internal class SavedListAdapter(
    private val listener: AdapterListener,
    private var currentFilterType: String
) : ListAdapter<GridItem, SavedItemViewHolder>(SavedListsDiffCallback()), Filterable {
    /**
     * Unfiltered source list, written and read only under the adapter lock so the background
     * filter thread and setItems see the same snapshot.
     */
    private var normalList = listOf<GridItem>()

    fun setItems(items: List<GridItem>) {
        val filterType: String
        // The lock keeps the stored list and the filter type used to filter it consistent if a
        // Filter run is changing currentFilterType at the same time.
        val list = synchronized(this) {
            normalList = items
            filterType = currentFilterType
            performFilter(items)
        }
        // The listener is told before submitList, so an empty-state view can update even when the
        // diff produces no change.
        listener.onFiltered(filterType, list.isEmpty())
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedItemViewHolder {
        return when (viewType) {
            EVENT -> SavedEventViewHolder.from(parent)
            TOUR -> SavedTourViewHolder.from(parent)
            else -> SavedContentViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: SavedItemViewHolder, position: Int) {
        // Each holder was created from getItemViewType for the same item class, so every cast here
        // matches the holder's type.
        when (holder) {
            is SavedEventViewHolder -> {
                val item = getItem(position) as GridItem.EventGridItem
                holder.bind(item, listener)
            }

            is SavedTourViewHolder -> {
                val item = getItem(position) as GridItem.TourGridItem
                holder.bind(item, listener)
            }

            is SavedContentViewHolder -> {
                val item = getItem(position) as GridItem.ContentItem
                holder.bind(item, listener)
            }
        }
    }

    override fun onViewRecycled(holder: SavedItemViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Remembers which source list the background pass filtered, so publishResults can tell
             * whether setItems replaced it in the meantime.
             */
            private var filteredFrom: List<GridItem>? = null

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // performFiltering runs off the main thread; the constraint becomes the new filter
                // type that later setItems calls reuse.
                synchronized(this@SavedListAdapter) {
                    currentFilterType = constraint.toString()
                    filteredFrom = normalList
                    filterResults.values = performFilter(normalList)
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val filtered = results?.values as? List<GridItem> ?: listOf()
                val filterType: String
                val list = synchronized(this@SavedListAdapter) {
                    filterType = currentFilterType
                    // If setItems swapped in a new list after filtering began, the stale result is
                    // dropped and the new list is filtered with the current type instead.
                    if (filteredFrom === normalList) filtered else performFilter(normalList)
                }
                listener.onFiltered(filterType, list.isEmpty())
                submitList(list)
            }
        }
    }

    /**
     * Filters by the constraint. For example, "tour" falls to the else branch and keeps items
     * whose contentType is "tour". "events" has no matching contentType, so it is handled
     * explicitly.
     */
    private fun performFilter(items: List<GridItem>): List<GridItem> = when {
        currentFilterType == WishlistState.ALL_ITEMS.id -> items
        // Events carry the "product" content type, so products and events are told apart only by
        // the EventGridItem subclass.
        currentFilterType == WishlistState.PRODUCTS.id -> items.filter {
            it.contentType == "product" && it !is GridItem.EventGridItem
        }
        currentFilterType == WishlistState.EVENTS.id -> items.filter {
            it.contentType == "product" && it is GridItem.EventGridItem
        }
        else -> items.filter { it.contentType == currentFilterType }
    }

    interface AdapterListener {
        fun onItemClicked(contentId: String, type: String)
        fun onFiltered(filterType: String, isEmpty: Boolean)
    }

    class SavedListsDiffCallback : DiffUtil.ItemCallback<GridItem>() {
        override fun areItemsTheSame(oldItem: GridItem, newItem: GridItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: GridItem, newItem: GridItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Reads currentList, the submitted filtered list, so positions line up with getItem in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is GridItem.EventGridItem -> EVENT
            is GridItem.TourGridItem -> TOUR
            else -> CONTENT
        }
    }

    companion object {
        private const val CONTENT = 0
        private const val EVENT = 1
        private const val TOUR = 2
    }
}
