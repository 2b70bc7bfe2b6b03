/*
 * Binds a cascading big-box banner model to its layout. bind hooks the model's deep-link and
 * visibility changes to the holder's callback. unbind cancels the banner image load and detaches
 * the binding before the holder is reused.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner

import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCascadingBigBoxBinding
import com.squareup.picasso.Picasso

class BannerCascadingBigBoxViewHolder(
    private val binding: ItemContentBannerCascadingBigBoxBinding
) : ContentViewHolder<ContentViewModel.Banner.CascadingBigBox>(binding) {

    override fun bind(item: ContentViewModel.Banner.CascadingBigBox) {
        // The holder is the lifecycle owner, so the layout's LiveData and the visibility observer
        // below follow its lifecycle.
        binding.lifecycleOwner = this
        val viewModel = item.viewModel
        viewModel.filteringEnabled = supportsFiltering
        // Deep-link clicks are dropped while no callback is set.
        viewModel.deepLinkListener = { callback?.onClick(it) }
        binding.viewModel = viewModel
        // Each visibility change asks the callback to remap the list. This includes a value
        // already held when observing starts, once the owner is active.
        item.viewModel.isVisible.observe(this) {
            callback?.onRequestRemap()
        }
    }

    override fun unbind() {
        // Cancels any Picasso load still pending on the banner image, so a late result cannot land
        // in the reused view.
        Picasso.get().cancelRequest(binding.bannerImageView)
        binding.unbind()
    }
}
