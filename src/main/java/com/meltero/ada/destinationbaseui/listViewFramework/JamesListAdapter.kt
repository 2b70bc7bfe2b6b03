package com.meltero.ada.destinationbaseui.listViewFramework

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewDecoration.ListUiModelProvider

/**
 * Concrete implementation of [ListAdapter].
 * Capable of multiple ViewHolder types and data source provider.
 *
 * @param LI the type of list elements
 * @param VH the type of the view holder
 * @property listItemDelegate The delegate for the list item adapter.
 */
class JamesListAdapter<LI : Any, VH : ListItemViewHolder<in LI, out ViewBinding>>(
    diffCallback: DiffUtil.ItemCallback<LI>,
    listItemDelegate: ListItemAdapterDelegate<LI, VH>
) :
    ListAdapter<LI, VH>(diffCallback),
    ListUiModelProvider<LI>,
    ListItemAdapterDelegate<LI, VH> by listItemDelegate {

    /**
     * Overrides the onCreateViewHolder method of RecyclerView.Adapter.
     * Creates a new view holder using the specified view group and view type.
     *
     * @param parent the view group to which the new view holder will be attached
     * @param viewType the view type of the new view holder
     * @return a new instance of the view holder specified by the delegate creating view holder method
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The view type comes from getItemViewType and must be a wrapper type known to the
        // delegate, otherwise this throws IllegalArgumentException.
        return delegateCreatingViewHolder(parent, viewType)
    }

    /**
     * Returns the view type of the item at the specified position.
     *
     * @param position The position of the item in the list.
     *
     * @return The view type of the item at the specified position.
     */
    override fun getItemViewType(position: Int): Int {
        // RecyclerView passes the returned value to onCreateViewHolder. The delegate throws if no
        // wrapper accepts the item, so every item type in the list needs a matching wrapper.
        return getItemViewType(position, getItem(position))
    }

    /**
     * Overrides the onBindViewHolder method of RecyclerView.Adapter.
     * Binds the data in the specified ViewHolder to the item at the specified position.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, getItem(position))
    }

    /**
     * Binds the data to the ViewHolder at the specified position,
     * with the provided payloads.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     * @param payloads A list of payloads that can be used to optimize
     * the binding process.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads come from the diff callback's getChangePayload and are empty for a full rebind.
        // The holder's default bind ignores them.
        onBindViewHolder(holder, getItem(position), payloads)
    }

    /**
     * Called when the specified view holder is attached to the window.
     *
     * @param holder The view holder that is attached to the window.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        // Lifecycle callbacks are routed through the delegate so each holder gets its own attach,
        // detach and recycle hooks.
        onDelegateViewAttachedToWindow(holder)
    }

    /**
     * Called when a view holder is recycled.
     *
     * @param holder The view holder being recycled.
     */
    override fun onViewRecycled(holder: VH) {
        onDelegateViewRecycled(holder)
    }

    /**
     * Called when a view holder is detached from the
     * window to notify the [ListItemAdapterDelegate] delegate.
     *
     * @param holder The view holder that is being detached from the window.
     */
    override fun onViewDetachedFromWindow(holder: VH) {
        onDelegateViewDetachedFromWindow(holder)
    }

    /**Returns the item at the specified position.
     *
     * @param position The position of the item in the data set.
     *
     * @return The item at the specified position.
     */
    override fun getUiItem(position: Int): LI {
        // This reads the current list the same way getItem does, so an out-of-range position
        // throws IndexOutOfBoundsException rather than returning null.
        return super.getItem(position)
    }
}
