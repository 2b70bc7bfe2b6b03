/*
 * Binds a ProductGridItem into the outlined product card. Data binding fills most views, the two
 * price labels are formatted here in code, and ensureCorrectSize adjusts the image card to the
 * item's layout. The Picasso load into topicImage is cancelled when the view is recycled.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemOutlineProductGridBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso
import java.util.Locale

class ProductGridViewHolder private constructor(val binding: ItemOutlineProductGridBinding) : ItemViewHolder(binding.root) {

    override fun bind(item: GridItem, clickListener: ClickContentGridListener) {
        // Only the two PRODUCT view types reach this holder, so a non-product item here means the
        // adapter's mapping was changed.
        require(item is GridItem.ProductGridItem) { "Can only bind ProductGridItem with ProductGridViewHolder!" }
        binding.contentGridItem = item
        binding.clickContentGridListener = clickListener
        // Both prices use the same fromPrice___ string resource with the price as its argument,
        // then are upper-cased in the device's default locale. The crossed and current labels
        // therefore differ only in the value inserted.
        val crossedPriceText = binding.root.context.getString(R.string.fromPrice___, item.crossedPrice).uppercase(Locale.getDefault())
        binding.crossedPrice.text = crossedPriceText
        val currentPriceText = binding.root.context.getString(R.string.fromPrice___, item.price).uppercase(Locale.getDefault())
        binding.currentPrice.text = currentPriceText
        val contentItemLayout: ConstraintLayout = binding.contentItemProductLayout
        val topicImage: CardView = binding.topicImageCardView
        ensureCorrectSize(item, contentItemLayout, topicImage)
        binding.executePendingBindings()
    }

    override fun cancelRequests() {
        Picasso.get().cancelRequest(binding.topicImage)
    }

    companion object {
        fun from(parent: ViewGroup): ProductGridViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOutlineProductGridBinding.inflate(layoutInflater, parent, false)
            return ProductGridViewHolder(binding)
        }
    }
}
