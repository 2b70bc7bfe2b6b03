/*
 * Binds a sticky sample header through data binding, with the item's view model supplying the
 * LiveData fields. The view model's randomize action is routed back to the holder's callback as a
 * remap request.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample

import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleHeaderBinding

class StickySampleHeaderViewHolder(
    private val binding: ItemContentStickySampleHeaderBinding
) : ContentViewHolder<ContentViewModel.SampleSticky.Header>(binding) {

    override fun bind(item: ContentViewModel.SampleSticky.Header) {
        // LiveData-backed bindings only update with a lifecycle owner set; this holder is its own
        // lifecycle owner.
        binding.lifecycleOwner = this
        binding.viewModel = item.viewModel
        // Each bind replaces the lambda, so the holder bound most recently to this view model gets
        // randomize requests. If no callback is set, the safe call does nothing.
        item.viewModel.randomizeCallback = {
            callback?.onRequestRemap()
        }
    }

    override fun unbind() {
        binding.unbind()
    }
}
