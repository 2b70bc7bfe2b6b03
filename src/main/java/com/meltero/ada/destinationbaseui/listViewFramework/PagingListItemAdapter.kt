package com.meltero.ada.destinationbaseui.listViewFramework

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewDecoration.ListUiModelProvider

/**
 * Concrete implementation of [PagingDataAdapter].
 * Capable of multiple ViewHolder types and data source provider.
 *
 * @param LI the type of paged container
 * @param VH the type of the view holder
 */
class PagingListItemAdapter<LI : Any, VH : ListItemViewHolder<in LI, out ViewBinding>>(
    diffCallback: DiffUtil.ItemCallback<LI>,
    listItemDelegate: ListItemAdapterDelegate<LI, VH>
) : PagingDataAdapter<LI, VH>(diffCallback),
    ListUiModelProvider<LI>,
    ListItemAdapterDelegate<LI, VH> by listItemDelegate {

    /**
     * Called when RecyclerView needs a new [VH] of the given type to represent an item.
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * Note that it is not necessary to return a new ListItemViewHolder instance each time this method is
     * called. It is usually a better idea to cache these views and recycle them later once the user
     * scrolls away from them.
     *
     * @see [RecyclerView.ViewHolder]
     * The new ViewHolder that holds a View of the given view type.
     * @see getItemViewType
     * @see onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return delegateCreatingViewHolder(parent, viewType)
    }

    /**
     * Return the view type of the item at position for the purposes of view recycling.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder, and the delegate cannot resolve a view type for
        // null. getItem also reports the accessed position to the pager, which can start loading
        // nearby pages.
        return getItemViewType(position, getItem(position))
    }

    /**
     * Binds the item at the specified position to the given [VH].
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null placeholder item is passed through, and the delegate then skips binding.
        onBindViewHolder(holder, getItem(position))
    }

    /**
     * Binds the item at the specified position to the given [VH], with the provided payloads.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     * @param payloads A list of payloads for a partial bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Payloads come from the diff callback's getChangePayload and are empty for a full rebind.
        onBindViewHolder(holder, getItem(position), payloads)
    }

    /**
     * Attach and detach are forwarded so holders can start or stop work tied to being on screen.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        onDelegateViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        onDelegateViewDetachedFromWindow(holder)
    }

    /**
     * Recycling is forwarded so holders can release what they hold for their item.
     */
    override fun onViewRecycled(holder: VH) {
        onDelegateViewRecycled(holder)
    }

    /**
     * This returns null for placeholder positions, and like getItem it counts as an access that
     * can trigger page loading.
     */
    override fun getUiItem(position: Int): LI? {
        return super.getItem(position)
    }
}
