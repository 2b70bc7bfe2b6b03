/*
 * Binds a ContentItem in the big or small grid style. Data binding fills the views, then
 * ensureCorrectSize adjusts the image card's constraints to the item's layout. Picasso loads into
 * topicImage are cancelled when the adapter recycles the view.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentGridBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

class ContentGridViewHolder private constructor(val binding: ItemContentGridBinding) : ItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ClickContentGridListener) {
        require(item is GridItem.ContentItem) { "Can only bind ContentItem with ContentGridViewHolder!" }
        binding.contentGridItem = item
        binding.clickContentGridListener = clickListener
        val contentItemLayout: ConstraintLayout = binding.contentItemLayout
        val topicImage: CardView = binding.topicImageCardView
        // Sizing runs on every bind, not once at creation, because a recycled view keeps the
        // constraints of whatever item it last showed.
        ensureCorrectSize(item, contentItemLayout, topicImage)
        binding.executePendingBindings()
    }

    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.topicImage)
    }

    companion object {
        fun from(parent: ViewGroup): ContentGridViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself. Passing
            // parent keeps the layout params declared in the XML.
            val binding = ItemContentGridBinding.inflate(layoutInflater, parent, false)
            return ContentGridViewHolder(binding)
        }
    }
}
