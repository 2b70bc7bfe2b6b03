package com.meltero.ada.destinationbaseui.listViewFramework

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * This is a delegate interface for a ListItemAdapter, which is used to create
 * and bind view holders to list items.
 *
 * @param LI the type of list items
 * @param VH the type of view holders, which must extend ListItemViewHolder
 */
interface ListItemAdapterDelegate<LI : Any, VH : ListItemViewHolder<in LI, out ViewBinding>> {

    /**
     * A map of [ListItemHolderWrapper] instances, indexed by their type.
     */
    fun getMapWrappers(): Map<Int, ListItemHolderWrapper<*, *>>

    /**
     * This method is called when the ViewHolder is attached to a window.
     */
    fun onDelegateViewAttachedToWindow(holder: VH)

    /**
     * This method is called when the ViewHolder is detached from a window.
     */
    fun onDelegateViewDetachedFromWindow(holder: VH)

    /**
     * Determines the view type for a list item at a given position.
     *
     * @param position the position of the list item
     * @param item the list item
     * @return the view type for the list item
     */
    fun getItemViewType(position: Int, item: LI?): Int

    /**
     * Creates a ViewHolder for a list item view.
     *
     * @param parent the ViewGroup that will contain the list item view
     * @param viewType the view type for the list item view
     * @return a ViewHolder for the list item view
     */
    fun delegateCreatingViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Binds data from the given list item to the given ViewHolder.
     *
     * @param holder the ViewHolder to bind data to
     * @param item the list item containing the data
     * @param payloads any payload data to be passed to the ViewHolder
     */
    fun onBindViewHolder(holder: VH, item: LI?, payloads: MutableList<Any>)

    /**
     * Binds data from the given list item to the given ViewHolder.
     *
     * @param holder the ViewHolder to bind data to
     * @param item the list item containing the data
     */
    fun onBindViewHolder(holder: VH, item: LI?)

    /**
     * This method is called when the ViewHolder is no longer needed.
     */
    fun onDelegateViewRecycled(holder: VH)
}
