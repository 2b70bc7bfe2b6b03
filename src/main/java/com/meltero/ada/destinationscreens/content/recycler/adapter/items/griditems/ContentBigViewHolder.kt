/*
 * Binds a large content grid entry to its layout and turns taps on the cell or its show control
 * into a deep link for the holder's callback. unbind cancels any pending Picasso load into the
 * topic image before releasing the binding.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems

import android.view.View
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentBigBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class ContentBigViewHolder(
    private val binding: ItemContentGridItemContentBigBinding
) : ContentViewHolder<ContentViewModel.GridItem.ContentBig>(binding) {

    override fun bind(item: ContentViewModel.GridItem.ContentBig) {
        // Throws ClassCastException if the wrapped item is not a GridItem.ContentItem.
        binding.contentGridItem = item.item as GridItem.ContentItem

        // Both views share one listener, rebuilt on every bind. If the builder returns a null deep
        // link or no callback is set, the tap does nothing.
        val onClickListener = View.OnClickListener {
            item.deepLinkBuilder((item.item as GridItem.ContentItem).id, (item.item as GridItem.ContentItem).contentTypeId)?.let { deepLink ->
                callback?.onClick(deepLink)
            }
        }

        binding.contentLayout.setOnClickListener(onClickListener)
        binding.topicShow.setOnClickListener(onClickListener)
    }

    override fun unbind() {
        // Stops an image load still running for the previous item from landing in the recycled
        // image view.
        Picasso.get().cancelRequest(binding.topicImageView)
        binding.unbind()
    }
}
