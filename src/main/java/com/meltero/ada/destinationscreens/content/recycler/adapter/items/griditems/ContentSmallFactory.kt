/*
 * Supplies the small content grid cell to the recycler. It inflates the cell's data binding either
 * directly or through an AsyncLayoutInflater. It builds a ContentSmallViewHolder around a binding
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
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentSmallBinding

internal object ContentSmallFactory : ContentViewBindingFactoryItem<ItemContentGridItemContentSmallBinding>,
    ContentViewHolderFactoryItem<ContentSmallViewHolder> {

    override val layoutId get() = R.layout.item_content_grid_item_content_small

    /**
     * Reads bindingPoolSize from a configuration built with 12, twice the large cell's 6; the
     * getter builds a new configuration on every access.
     */
    override val maxRecycledViewsCount get() = configuration.bindingPoolSize

    override val configuration get() = ContentViewBindingFactoryItemConfiguration(12)

    override fun createSync(inflater: LayoutInflater): ItemContentGridItemContentSmallBinding = ItemContentGridItemContentSmallBinding.inflate(inflater)

    /**
     * Inflates with a null root, so the view has no parent layout params; the layout id the
     * inflater reports is passed to the callback along with the new binding.
     */
    override fun createAsync(
        asyncInflater: AsyncLayoutInflater,
        callback: (Int, ItemContentGridItemContentSmallBinding) -> Unit
    ) = asyncInflater.inflate(layoutId, null) { view, layoutRes, _ ->
        UIJobScheduler.submitJob { callback(layoutRes, ItemContentGridItemContentSmallBinding.bind(view)) }
    }

    /**
     * holderFactory and recycledViewPool are unused; the cast throws ClassCastException if the
     * binding returned for layoutId is of another type.
     */
    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) = ContentSmallViewHolder(bindingFactory.get(layoutId) as ItemContentGridItemContentSmallBinding)
}
