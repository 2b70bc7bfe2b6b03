/*
 * Binds one tour cell in a content grid. It accepts only the tour variant of GridItem and hands
 * the item and click listener to the data-bound layout. A green-tinted banner is shown only when a
 * non-blank URL can be built from the item's bannerImage. The holder's sizes are then adjusted
 * through ensureCorrectSize. cancelRequests stops pending Picasso loads for the banner and topic
 * images.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemTourGridBinding
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

internal class TourGridViewHolder(private val binding: ItemTourGridBinding) : ItemViewHolder(binding.root) {
    companion object {
        /**
         * Inflates against parent so the layout params resolve, but passes false so the view is
         * not attached to parent here.
         */
        fun from(parent: ViewGroup): TourGridViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemTourGridBinding.inflate(inflater, parent, false)
            return TourGridViewHolder(binding)
        }
    }

    override fun bind(item: GridItem, clickListener: ClickContentGridListener) {
        // Any other GridItem kind returns at once, so the views keep whatever an earlier bind left
        // in them.
        val gridItem = item as? GridItem.TourGridItem ?: return

        binding.contentGridItem = gridItem
        binding.clickContentGridListener = clickListener

        ImageViewCompat.setImageTintList(binding.imgBanner, ResourcesCompat.getColorStateList(itemView.resources, R.color.statusIndicatorGoodFill, null))

        // A null bannerImage gives a null URL, so both banner views below become GONE.
        val bannerImageUrl = gridItem.bannerImage?.let { ImagePreset.icon.getUrl(itemView.context, it) }
        val isBannerVisible = bannerImageUrl.isNullOrBlank().not()

        binding.vBanner.visibility = if(isBannerVisible) View.VISIBLE else View.GONE
        binding.imgBanner.visibility = if(isBannerVisible) View.VISIBLE else View.GONE
        // Loading null starts no network request and cancels any pending load into imgBanner.
        Picasso.get()
            .load(if(isBannerVisible) bannerImageUrl else null)
            .into(binding.imgBanner)

        ensureCorrectSize(gridItem, binding.contentItemTourLayout, binding.topicImageCardView)
    }

    override fun cancelRequests() {
        Picasso.get().also {
            it.cancelRequest(binding.imgBanner)
            it.cancelRequest(binding.topicImage)
        }

    }
}
