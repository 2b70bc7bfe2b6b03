/*
 * Supplies the reversed-box-right banner item in two roles, keyed on one layoutId. As a binding
 * source it inflates ItemContentBannerCascadingReversedBoxRightBinding, either directly or through
 * AsyncLayoutInflater. As a holder source it fetches a binding for that layoutId from
 * ContentViewBindingFactory and wraps it in BannerCascadingReversedBoxRightViewHolder.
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
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxRightBinding

internal object BannerCascadingReversedBoxRightFactory: ContentViewBindingFactoryItem<ItemContentBannerCascadingReversedBoxRightBinding>, ContentViewHolderFactoryItem<BannerCascadingReversedBoxRightViewHolder> {

    override val layoutId: Int
        get() = R.layout.item_content_banner_cascading_reversed_box_right

    /**
     * A new configuration is built on each read, and the pool size of 2 is the only value set
     * here.
     */
    override val configuration: ContentViewBindingFactoryItemConfiguration
        get() = ContentViewBindingFactoryItemConfiguration(bindingPoolSize = 2)

    /**
     * Follows the binding pool size, so the cap on recycled views is 2 with the current
     * configuration.
     */
    override val maxRecycledViewsCount: Int
        get() = configuration.bindingPoolSize

    override fun createSync(inflater: LayoutInflater): ItemContentBannerCascadingReversedBoxRightBinding {
        return ItemContentBannerCascadingReversedBoxRightBinding.inflate(inflater)
    }

    /**
     * The inflated view reaches the listener on the main thread, and the bind and callback are
     * then queued through UIJobScheduler instead of running inside that listener.
     */
    override fun createAsync(asyncInflater: AsyncLayoutInflater, callback: (Int, ItemContentBannerCascadingReversedBoxRightBinding) -> Unit) {
        asyncInflater.inflate(layoutId, null) { view, layoutResId, _ ->
            UIJobScheduler.submitJob {
                val binding = ItemContentBannerCascadingReversedBoxRightBinding.bind(view)
                callback(layoutResId, binding)
            }
        }
    }

    override fun createViewHolder(bindingFactory: ContentViewBindingFactory, holderFactory: ContentViewHolderFactory, recycledViewPool: RecyclerView.RecycledViewPool): BannerCascadingReversedBoxRightViewHolder {
        // The cast throws ClassCastException if the factory returns a binding of another type for
        // this layoutId.
        val binding: ItemContentBannerCascadingReversedBoxRightBinding = bindingFactory.get(layoutId) as ItemContentBannerCascadingReversedBoxRightBinding
        return BannerCascadingReversedBoxRightViewHolder(binding)
    }
}
