/*
 * Supplies the large call-to-action banner row to the content list, building its binding either on
 * the calling thread or through background inflation. As a binding factory item it tells the
 * shared binding pool which layout to build and how many copies to keep. As a view holder factory
 * item it later takes a pooled binding out by the same layout id and wraps it in a holder.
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
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionBigBinding

internal object BannerCallToActionBigFactory : ContentViewBindingFactoryItem<ItemContentBannerCallToActionBigBinding>,
    ContentViewHolderFactoryItem<BannerCallToActionBigViewHolder> {
    override val layoutId get() = R.layout.item_content_banner_call_to_action_big
    /**
     * This is a getter, so each read builds a new configuration; the pool keeps two bindings of
     * this layout.
     */
    override val configuration get() = ContentViewBindingFactoryItemConfiguration(bindingPoolSize = 2)
    /**
     * Tied to the binding pool size, so the recycled view pool and the binding pool both allow two
     * of this row.
     */
    override val maxRecycledViewsCount get() = configuration.bindingPoolSize

    override fun createSync(inflater: LayoutInflater): ItemContentBannerCallToActionBigBinding =
        ItemContentBannerCallToActionBigBinding.inflate(inflater)

    override fun createAsync(
        asyncInflater: AsyncLayoutInflater,
        callback: (Int, ItemContentBannerCallToActionBigBinding) -> Unit
    ) {
        // With a null parent the view is inflated detached; resId echoes layoutId and is passed on
        // so the caller can file the binding under it.
        asyncInflater.inflate(layoutId, null) { view, resId, _ ->
            UIJobScheduler.submitJob {
                val binding = ItemContentBannerCallToActionBigBinding.bind(view)
                callback(resId, binding)
            }
        }
    }

    override fun createViewHolder(
        bindingFactory: ContentViewBindingFactory,
        holderFactory: ContentViewHolderFactory,
        recycledViewPool: RecyclerView.RecycledViewPool
    ): BannerCallToActionBigViewHolder {
        // The cast requires that the pooled binding stored under layoutId is this type; any other
        // type throws ClassCastException.
        val binding = bindingFactory.get(layoutId) as ItemContentBannerCallToActionBigBinding
        return BannerCallToActionBigViewHolder(binding)
    }
}
