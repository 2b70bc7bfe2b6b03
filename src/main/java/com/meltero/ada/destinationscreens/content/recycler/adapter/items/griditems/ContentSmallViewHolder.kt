/*
 * Binds a small content grid entry to its layout and turns taps on the cell or its show control
 * into a deep link for the holder's callback. unbind only releases the binding.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter.items.griditems

import android.view.View
import com.meltero.ada.destinationscreens.content.recycler.adapter.viewholder.ContentViewHolder
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel
import com.meltero.ada.destinationscreens.databinding.ItemContentGridItemContentSmallBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

class ContentSmallViewHolder(
    private val binding: ItemContentGridItemContentSmallBinding
) : ContentViewHolder<ContentViewModel.GridItem.ContentSmall>(binding) {

    override fun bind(item: ContentViewModel.GridItem.ContentSmall) {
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

    /**
     * Unlike the large cell, this cancels no Picasso request before releasing the binding.
     */
    override fun unbind() {
        binding.unbind()
    }
}
