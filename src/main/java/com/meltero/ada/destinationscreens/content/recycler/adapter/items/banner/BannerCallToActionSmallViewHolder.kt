/*
 * Shows a small call-to-action banner. bind hands the item's view model to the layout, with this
 * holder as the lifecycle owner of its LiveData, and turns deep-link taps and visibility changes
 * into calls on the holder's callback. unbind detaches the binding.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.banner

import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentBannerCallToActionSmallBinding

class BannerCallToActionSmallViewHolder(
    private val binding: ItemContentBannerCallToActionSmallBinding
) : ContentViewHolder<ContentViewModel.Banner.CallToActionSmall>(
    viewBinding = binding
) {
    override fun bind(item: ContentViewModel.Banner.CallToActionSmall) {
        // Lets the layout's LiveData expressions follow this holder's lifecycle.
        binding.lifecycleOwner = this
        val viewModel = item.viewModel.apply {
            filteringEnabled = supportsFiltering
            // If no callback is set, a tapped deep link is dropped.
            deepLinkListener = { deepLink -> callback?.onClick(deepLink) }
        }
        binding.viewModel = viewModel
        // A change in banner visibility alters the list layout
        item.viewModel.isVisible.observe(this) {
            callback?.onRequestRemap()
        }
    }

    override fun unbind() {
        binding.unbind()
    }
}
