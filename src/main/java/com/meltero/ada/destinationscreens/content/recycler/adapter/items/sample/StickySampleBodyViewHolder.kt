/*
 * Shows a sticky sample body row by writing the item's text into the title view from a
 * UIJobScheduler job, not directly inside bind.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample

import com.meltero.ada.destinationscreens.content.UIJobScheduler
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentStickySampleBodyBinding

class StickySampleBodyViewHolder(
    private val binding: ItemContentStickySampleBodyBinding
) : ContentViewHolder<ContentViewModel.SampleSticky.Body>(binding) {

    override fun bind(item: ContentViewModel.SampleSticky.Body) {
        UIJobScheduler.submitJob {
            // If the holder is recycled before the job runs, nothing is written, so a reused row
            // never gets stale text.
            if (isRecycled) return@submitJob
            binding.title.text = item.text
        }
    }

    override fun unbind() {
        binding.unbind()
    }
}
