/*
 * Provides both the view binding and the view holder for the sticky sample header, so this one
 * object can serve the binding factory and the view holder factory. Bindings are created either
 * synchronously with a LayoutInflater or asynchronously, where AsyncLayoutInflater inflates the
 * layout off the main thread. createViewHolder then takes a ready binding from the binding
 * factory, looked up by layoutId.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample

import android.view.LayoutInflater
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.content.UIJobScheduler
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItem
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItemConfiguration
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactoryItem
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleHeaderBinding

object StickySampleHeaderFactory : ContentViewBindingFactoryItem<ItemContentStickySampleHeaderBinding>,
        ContentViewHolderFactoryItem<StickySampleHeaderViewHolder> {

    /**
     * Both createAsync and createViewHolder use this ID, so the inflated layout and the binding
     * looked up later stay matched.
     */
    override val layoutId = R.layout.item_content_sticky_sample_header

    /**
     * A new configuration object is built on every read, always with a pool size of 2.
     */
    override val configuration: ContentViewBindingFactoryItemConfiguration
        get() = ContentViewBindingFactoryItemConfiguration(2)

    /**
     * The recycled view limit follows the binding pool size, so both are 2.
     */
    override val maxRecycledViewsCount: Int
        get() = configuration.bindingPoolSize

    override fun createSync(inflater: LayoutInflater) = ItemContentStickySampleHeaderBinding.inflate(
            inflater)

    override fun createAsync(asyncInflater: AsyncLayoutInflater,
                             callback: (itemViewType: Int, binding: ItemContentStickySampleHeaderBinding) -> Unit) {
        // The layout is inflated with a null parent, so the root view is not attached to anything,
        // and itemViewType is passed on to the callback unchanged.
        asyncInflater.inflate(layoutId, null) { rootView, itemViewType, _ ->
            // Binding and delivering the result happen as a scheduled UI job
            UIJobScheduler.submitJob {
                val binding = ItemContentStickySampleHeaderBinding.bind(rootView)
                callback(itemViewType, binding)
            }
        }
    }

    /**
     * The cast assumes bindingFactory.get returns an ItemContentStickySampleHeaderBinding for this
     * layoutId; any other binding type throws ClassCastException.
     */
    override fun createViewHolder(bindingFactory: ContentViewBindingFactory,
                                  holderFactory: ContentViewHolderFactory,
                                  recycledViewPool: RecyclerView.RecycledViewPool) =
            StickySampleHeaderViewHolder(bindingFactory.get(layoutId) as ItemContentStickySampleHeaderBinding)
}
