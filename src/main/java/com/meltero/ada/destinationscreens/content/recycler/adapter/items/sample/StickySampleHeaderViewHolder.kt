package com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample

import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleHeaderBinding

class StickySampleHeaderViewHolder(
    private val binding: ItemContentStickySampleHeaderBinding
) : ContentViewHolder<ContentViewModel.SampleSticky.Header>(binding) {

    override fun bind(item: ContentViewModel.SampleSticky.Header) {
        // LiveData-backed bindings only update with a lifecycle owner set; the cast throws if this
        // holder is not one.
        binding.lifecycleOwner = this as LifecycleOwner
        binding.viewModel = item.viewModel
        // Replaced on every bind, so randomizing reaches the holder bound last. It does nothing
        // while callback is null.
        item.viewModel.randomizeCallback = {
            callback?.onRequestRemap()
        }
    }

    override fun unbind() {
        binding.unbind()
    }
}
