/*
 * Shows one paragraph item as rich text in which tapped links go through a deep-link intercepting
 * movement method. Both the text and the movement method are set inside a UIJobScheduler job, so
 * they appear after bind has returned, not during it.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.paragraph

import com.meltero.ada.destinationfoundationkit.extensions.html
import com.meltero.ada.destinationrouting.util.DeepLinkInterceptingLinkMovementMethod
import com.meltero.ada.destinationscreens.content.UIJobScheduler
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentParagraphBinding

class ParagraphViewHolder(
    private val binding: ItemContentParagraphBinding
) : ContentViewHolder<ContentViewModel.Paragraph>(binding) {

    /**
     * Built once from the root view's context and reused for every item this holder shows.
     */
    private val movementInterceptor = DeepLinkInterceptingLinkMovementMethod(binding.root.context)

    override fun bind(item: ContentViewModel.Paragraph) {
        UIJobScheduler.submitJob {
            // The queued job can run after the holder has been recycled. Returning early stops an
            // old item's text from showing on a reused view.
            if (isRecycled) return@submitJob
            binding.run {
                richParagraphText.text = item.text.html
                // A link movement method is needed for clickable spans in the text to react to
                // taps.
                richParagraphText.movementMethod = movementInterceptor
            }
        }
    }

    override fun unbind() {
        binding.unbind()
    }
}
