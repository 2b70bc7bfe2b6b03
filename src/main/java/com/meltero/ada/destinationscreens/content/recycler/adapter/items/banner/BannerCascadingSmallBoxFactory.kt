/*
 * Supplies the small-box banner item in two roles, keyed on one layoutId.
 * ItemContentBannerCascadingSmallBoxBinding is produced either synchronously or via
 * AsyncLayoutInflater. createViewHolder later fetches a binding for that layoutId from
 * ContentViewBindingFactory and wraps it in BannerCascadingSmallBoxViewHolder.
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
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingSmallBoxBinding

internal object BannerCascadingSmallBoxFactory: ContentViewBindingFactoryItem<ItemContentBannerCascadingSmallBoxBinding>, ContentViewHolderFactoryItem<BannerCascadingSmallBoxViewHolder> {

    override val layoutId: Int
        get() = R.layout.item_content_banner_cascading_small_box

    /**
     * Each read builds a new configuration whose only set value is a pool size of 2.
     */
    override val configuration: ContentViewBindingFactoryItemConfiguration
        get() = ContentViewBindingFactoryItemConfiguration(bindingPoolSize = 2)

    /**
     * Mirrors the binding pool size, giving a recycled view cap of 2 with the current
     * configuration.
     */
    override val maxRecycledViewsCount: Int
        get() = configuration.bindingPoolSize

    override fun createSync(inflater: LayoutInflater): ItemContentBannerCascadingSmallBoxBinding {
        // Inflated with no parent, so the root view receives no layout params from a container
        // here.
        return ItemContentBannerCascadingSmallBoxBinding.inflate(inflater)
    }

    override fun createAsync(asyncInflater: AsyncLayoutInflater, callback: (Int, ItemContentBannerCascadingSmallBoxBinding) -> Unit) {
        // The main-thread inflate listener does not bind at once but hands the bind and the
        // callback to UIJobScheduler.
        asyncInflater.inflate(layoutId, null) { view, layoutResId, _ ->
            UIJobScheduler.submitJob {
                val binding = ItemContentBannerCascadingSmallBoxBinding.bind(view)
                callback(layoutResId, binding)
            }
        }
    }

    override fun createViewHolder(bindingFactory: ContentViewBindingFactory, holderFactory: ContentViewHolderFactory, recycledViewPool: RecyclerView.RecycledViewPool): BannerCascadingSmallBoxViewHolder {
        // If the factory holds another binding type under this layoutId, the cast fails with
        // ClassCastException.
        val binding: ItemContentBannerCascadingSmallBoxBinding = bindingFactory.get(layoutId) as ItemContentBannerCascadingSmallBoxBinding
        return BannerCascadingSmallBoxViewHolder(binding)
    }
}
