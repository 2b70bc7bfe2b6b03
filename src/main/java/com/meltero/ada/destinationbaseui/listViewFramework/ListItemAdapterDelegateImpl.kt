package com.meltero.ada.destinationbaseui.listViewFramework

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Implementation of the [ListItemAdapterDelegate] interface.
 * Object for storing the information about objects in list and point to [ListItemViewHolder] for drawing
 * @property holderWrappers List with wrappers of [ListItemViewHolder].
 */
class ListItemAdapterDelegateImpl<LI : Any, VH : ListItemViewHolder<in LI, out ViewBinding>>(
    holderWrappers: List<ListItemHolderWrapper<*, *>>
) : ListItemAdapterDelegate<LI, VH> {

    /**
     * A map of holder wrappers, where the key is the type of the wrapper and the value is the wrapper itself.
     */
    private val mapWrappers = holderWrappers
        .associateBy {
            // The key is also the view type handed to RecyclerView, so it must be unique across
            // wrappers.
            it.type
        }
        .also {
            // Wrappers sharing a type would silently replace each other in the map. Wrappers typed
            // 1, 2, 2 give a map of size 2 against a list of 3, and construction fails with
            // IllegalArgumentException.
            require(it.size == holderWrappers.size)
        }

    override fun getMapWrappers(): Map<Int, ListItemHolderWrapper<*, *>> {
        return mapWrappers
    }

    /**
     * Creates a delegate view holder for the given parent view and view type.
     *
     * @param parent The parent view.
     * @param viewType The view type.
     * @return The created ListItemViewHolder with type VH.
     * @throws IllegalArgumentException If the holder wrapper for the given viewType is not found or fails to create a holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun delegateCreatingViewHolder(parent: ViewGroup, viewType: Int): VH {
        // A view type that no wrapper declared has no holder factory.
        val wrapper = getMapWrappers()[viewType] ?: throw IllegalArgumentException(
            "Does not found holder wrapper for current viewType $viewType"
        )
        val holder = wrapper.createHolder(parent) as? VH ?: throw
        IllegalArgumentException(
            "Does not found holder wrapper for current viewType $viewType"
        )
        return holder
    }

    /**
     * Called when the view of the holder is attached to the window.
     *
     * @param holder The view holder.
     */
    override fun onDelegateViewAttachedToWindow(holder: VH) {
        holder.attachToWindow()
    }

    /**
     * Called when the view of the holder is detached from the window.
     *
     * @param holder The view holder.
     */
    override fun onDelegateViewDetachedFromWindow(holder: VH) {
        holder.detachFromWindow()
    }

    /**
     * Binds the data of the item at the specified position to the given view holder.
     *
     * @param holder The view holder to bind the data to.
     * @param item The item to bind.
     * @param payloads The list of payloads to be applied to the view.
     */
    override fun onBindViewHolder(
        holder: VH,
        item: LI?,
        payloads: MutableList<Any>
    ) {
        // A null item, such as a paging placeholder, skips binding, so the holder keeps whatever
        // it showed before.
        if (item != null) {
            holder.bind(item, payloads)
        }
    }

    /**
     * Returns the view type of the item at the specified position.
     *
     * @param position The position of the item.
     * @param item The item at the given position.
     *
     * @return The view type of the item at the given position.
     *
     * @throws IllegalArgumentException If no ListItemHolderWrapper can be found for the given item.
     */
    override fun getItemViewType(position: Int, item: LI?): Int {

        // The first wrapper whose isActualType accepts the item wins. The map keeps the order of
        // holderWrappers, so list order decides between overlapping wrappers.
        return getMapWrappers().values
            .firstOrNull {
                // A null item throws NullPointerException here, before the
                // IllegalArgumentException below is reached.
                it.isActualType(item!!)
            }
            ?.type
            ?: throw IllegalArgumentException(
                "Does not found item view type for current item $item"
            )
    }

    /**
     * Binds the data of the item at the specified position to the given view holder.
     *
     * @param holder The view holder to bind the data to.
     * @param item The item to bind.
     */
    override fun onBindViewHolder(holder: VH, item: LI?) {
        if (item != null) {
            holder.bind(item)
        }
    }

    /**
     * Called when the view holder is recycled.
     *
     * @param holder The view holder being recycled.
     */
    override fun onDelegateViewRecycled(holder: VH) {
        holder.onViewRecycled()
    }
}
