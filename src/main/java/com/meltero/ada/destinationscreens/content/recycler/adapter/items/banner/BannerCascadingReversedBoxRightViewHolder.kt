/*
 * Binds a reversed-box-right banner view model to its layout, sending deep-link clicks and
 * visibility changes to the holder's callback, and releases the image request and the binding on
 * unbind.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner

import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingReversedBoxRightBinding
import com.squareup.picasso.Picasso

class BannerCascadingReversedBoxRightViewHolder(private val binding: ItemContentBannerCascadingReversedBoxRightBinding): ContentViewHolder<ContentViewModel.Banner.CascadingReversedBoxRight>(binding) {

    override fun bind(item: ContentViewModel.Banner.CascadingReversedBoxRight) {
        // With the holder as lifecycle owner, the layout's observables and the isVisible observer
        // follow the holder's lifecycle.
        binding.lifecycleOwner = this

        binding.viewModel = item.viewModel.apply {
            filteringEnabled = supportsFiltering
            deepLinkListener = {
                callback?.onClick(it)
            }
        }
        // Every visibility emission asks for a remap, and without a callback both this and clicks
        // are dropped.
        item.viewModel.isVisible.observe(this) {
            callback?.onRequestRemap()
        }
    }

    override fun unbind() {
        // Cancelling first keeps a pending image load from landing in the view after it is reused.
        Picasso.get().cancelRequest(binding.bannerImageView)
        binding.unbind()
    }
}
