/*
 * Binds an EventGridItem into the event card layout through data binding. ensureCorrectSize sizes
 * its image card for BIG or other layouts, and the Picasso image load is cancelled when the view
 * is recycled.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationwidgetsui.databinding.ItemEventGridBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class EventGridViewHolder private constructor(val binding: ItemEventGridBinding) : ItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ClickContentGridListener) {
        // The adapter sends only the two EVENT view types here, so this require fails only if the
        // view type mapping changes.
        require(item is GridItem.EventGridItem) { "Can only bind ContentItem with ContentGridViewHolder!" }
        binding.contentGridItem = item
        binding.clickContentGridListener = clickListener
        val contentItemLayout: ConstraintLayout = binding.contentItemEventLayout
        val topicImage: CardView = binding.topicImageCardView
        ensureCorrectSize(item, contentItemLayout, topicImage)
        // Pending bindings are flushed after the constraints are applied, so both the item's data
        // and its size take effect within this bind call.
        binding.executePendingBindings()
    }

    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.topicImage)
    }

    companion object {
        fun from(parent: ViewGroup): EventGridViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemEventGridBinding.inflate(layoutInflater, parent, false)
            return EventGridViewHolder(binding)
        }
    }
}
