/*
 * Supplies the cascading big-box banner row. It can inflate the row's data binding synchronously,
 * or through an async inflater that hands the binding back with its layout id. It later builds the
 * view holder around a binding taken from the shared binding factory by the same layout id. The
 * configuration asks for a binding pool of two, and the recycled view limit reads that same
 * number, so both stay at 2.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner

import android.view.LayoutInflater
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationscreens.content.UIJobScheduler
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItem
import com.meltero.ada.destinationscreens.content.recycler.adapter.binding.ContentViewBindingFactoryItemConfiguration
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactory
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolderFactoryItem
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingBigBoxBinding

object BannerCascadingBigBoxFactory :
    ContentViewBindingFactoryItem<ItemContentBannerCascadingBigBoxBinding>,
    ContentViewHolderFactoryItem<BannerCascadingBigBoxViewHolder> {

    override val layoutId get() = R.layout.item_content_banner_cascading_big_box

    /**
     * The getter builds a new configuration on every read. Its pool size of 2 is also what
     * maxRecycledViewsCount returns.
     */
    override val configuration get() = ContentViewBindingFactoryItemConfiguration(bindingPoolSize = 2)

    override val maxRecycledViewsCount get() = configuration.bindingPoolSize

    /**
     * The binding is inflated without a parent view.
     */
    override fun createSync(inflater: LayoutInflater) =
        ItemContentBannerCascadingBigBoxBinding.inflate(inflater)

    override fun createAsync(
        asyncInflater: AsyncLayoutInflater,
        callback: (layoutId: Int, ItemContentBannerCascadingBigBoxBinding) -> Unit
    ) {
        // Inflation uses no parent. The listener's layoutId parameter shadows the property, so the
        // id passed to the callback is the one reported by the inflater. Binding the view and
        // calling back run inside a job given to UIJobScheduler, not directly in the inflate
        // listener.
        asyncInflater.inflate(layoutId, null, { view, layoutId, _ ->
            UIJobScheduler.submitJob {
                val binding = ItemContentBannerCascadingBigBoxBinding.bind(view)
                callback(layoutId, binding)
            }
        })
    }

    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool
    ): BannerCascadingBigBoxViewHolder {
        // The cast assumes the binding factory returns this item's binding type for this layout
        // id. Any other type throws ClassCastException here.
        val binding = bindingFactory.get(layoutId) as ItemContentBannerCascadingBigBoxBinding
        return BannerCascadingBigBoxViewHolder(binding)
    }
}
