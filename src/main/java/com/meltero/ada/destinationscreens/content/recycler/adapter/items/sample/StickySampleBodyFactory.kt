/*
 * Supplies the body rows of the sticky sample list, either as a binding or as a view holder.
 * createSync inflates the body layout on the calling thread. createAsync inflates it with
 * AsyncLayoutInflater and then delivers the bound view to its callback inside a UIJobScheduler
 * job. createViewHolder reuses a binding that the binding factory already holds for layoutId, so
 * holders are only as cheap as that factory's supply.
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
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleBodyBinding

object StickySampleBodyFactory : ContentViewBindingFactoryItem<ItemContentStickySampleBodyBinding>,
    ContentViewHolderFactoryItem<StickySampleBodyViewHolder> {

    /**
     * Builds a new configuration on every access. A pool size of 2 limits both pre-built bindings
     * and recycled views.
     */
    override val configuration: ContentViewBindingFactoryItemConfiguration
        get() = ContentViewBindingFactoryItemConfiguration(bindingPoolSize = 2)

    override val maxRecycledViewsCount: Int get() = configuration.bindingPoolSize
    override val layoutId get() = R.layout.item_content_sticky_sample_body

    /**
     * No parent is given, so the row is not attached when this returns and the RecyclerView adds
     * it later.
     */
    override fun createSync(inflater: LayoutInflater) =
        ItemContentStickySampleBodyBinding.inflate(inflater)

    override fun createAsync(
        asyncInflater: AsyncLayoutInflater,
        callback: (Int, ItemContentStickySampleBodyBinding) -> Unit,
    ) {
        // The parent slot of the inflate callback is ignored. The resource id goes on unchanged
        // with the binding so the caller can match it to layoutId.
        asyncInflater.inflate(layoutId, null) { view, resid, _ ->
            UIJobScheduler.submitJob {
                callback(resid, ItemContentStickySampleBodyBinding.bind(view))
            }
        }
    }

    /**
     * Pulls the binding for layoutId and casts it. A mismatched entry in the binding factory makes
     * the cast throw instead of returning a holder.
     */
    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool,
    ) =
        StickySampleBodyViewHolder(bindingFactory[layoutId] as ItemContentStickySampleBodyBinding)
}
