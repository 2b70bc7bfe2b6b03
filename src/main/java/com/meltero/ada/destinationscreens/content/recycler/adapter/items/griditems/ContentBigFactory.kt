/*
 * Supplies the large content grid cell to the recycler. It inflates the cell's data binding either
 * directly or through an AsyncLayoutInflater. It builds a ContentBigViewHolder around a binding
 * fetched by layout id from the shared ContentViewBindingFactory. The async path hands its result
 * to the caller through UIJobScheduler.submitJob, not from inside the inflater's own completion
 * callback.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems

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
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentBigBinding

internal object ContentBigFactory : ContentViewBindingFactoryItem<ItemContentGridItemContentBigBinding>,
    ContentViewHolderFactoryItem<ContentBigViewHolder> {

    override val layoutId get() = R.layout.item_content_grid_item_content_big

    /**
     * Reads bindingPoolSize from a configuration built with 6, and the configuration getter
     * creates a new instance on every access.
     */
    override val maxRecycledViewsCount get() = configuration.bindingPoolSize

    override val configuration get() = ContentViewBindingFactoryItemConfiguration(6)

    override fun createSync(inflater: LayoutInflater): ItemContentGridItemContentBigBinding = ItemContentGridItemContentBigBinding.inflate(inflater)

    /**
     * Inflates with a null root, so the view has no parent layout params; the layout id the
     * inflater reports is passed to the callback along with the new binding.
     */
    override fun createAsync(
        asyncInflater: AsyncLayoutInflater,
        callback: (Int, ItemContentGridItemContentBigBinding) -> Unit
    ) = asyncInflater.inflate(layoutId, null) { view, layoutRes, _ ->
        UIJobScheduler.submitJob { callback(layoutRes, ItemContentGridItemContentBigBinding.bind(view)) }
    }

    /**
     * holderFactory and recycledViewPool are unused; the cast throws ClassCastException if the
     * binding returned for layoutId is of another type.
     */
    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) = ContentBigViewHolder(bindingFactory.get(layoutId) as ItemContentGridItemContentBigBinding)
}
