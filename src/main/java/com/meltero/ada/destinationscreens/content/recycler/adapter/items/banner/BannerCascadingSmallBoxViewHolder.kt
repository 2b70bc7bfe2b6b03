/*
 * Binds a small-box banner view model to its layout, forwarding deep-link clicks and visibility
 * changes to the holder's callback, and cancels image loading and unbinds on unbind.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner

import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingSmallBoxBinding
import com.squareup.picasso.Picasso

class BannerCascadingSmallBoxViewHolder(private val binding: ItemContentBannerCascadingSmallBoxBinding): ContentViewHolder<ContentViewModel.Banner.CascadingSmallBox>(binding) {

    override fun bind(item: ContentViewModel.Banner.CascadingSmallBox) {
        // Using the holder as lifecycle owner ties the layout's observables and the isVisible
        // observer to the holder's lifecycle.
        binding.lifecycleOwner = this

        binding.viewModel = item.viewModel.apply {
            filteringEnabled = supportsFiltering
            deepLinkListener = {
                callback?.onClick(it)
            }
        }

        // Each visibility change requests a remap, and with no callback set it is ignored.
        item.viewModel.isVisible.observe(this) {
            callback?.onRequestRemap()
        }
    }

    override fun unbind() {
        // The image request is cancelled before unbinding so that a late load cannot fill a reused
        // view.
        Picasso.get().cancelRequest(binding.bannerImageView)
        binding.unbind()
    }
}
