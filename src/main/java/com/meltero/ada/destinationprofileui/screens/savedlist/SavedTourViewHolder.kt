/*
 * Row holder for a saved tour, bound through data binding to the item and click listener. It also
 * shows an optional tinted banner icon loaded with Picasso. The adapter creates it through from
 * and calls bind for each tour item. onViewRecycled cancels any pending image load, so a late
 * response cannot land on a reused row.
 */
package com.meltero.ada.destinationprofileui.screens.savedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationprofileui.databinding.ItemSavedTourBinding
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

internal class SavedTourViewHolder private constructor(
    val binding: ItemSavedTourBinding
) : SavedItemViewHolder(binding.root) {

    override val itemSavedImage: ImageView
        get() = binding.itemSavedListImage

    fun bind(item: GridItem.TourGridItem, clickListener: SavedListAdapter.AdapterListener) {
        binding.item = item
        binding.clickListener = clickListener
        // The URL is null when the tour has no banner image.
        val url = item.bannerImage?.let { ImagePreset.icon.getUrl(binding.root.context, it) }

        ImageViewCompat.setImageTintList(
            binding.imgBanner,
            ResourcesCompat.getColorStateList(
                itemView.resources,
                R.color.statusIndicatorMediumFill,
                null
            )
        )
        // A null or blank URL hides both the banner container and its image, so the row collapses
        // the banner space.
        val isGone = url.isNullOrBlank()
        binding.vBanner.visibility = if (isGone) View.GONE else View.VISIBLE
        binding.imgBanner.visibility = if (isGone) View.GONE else View.VISIBLE
        Picasso.get().load(url).into(binding.imgBanner)
        // Applies the binding immediately so a recycled row does not briefly show the previous
        // item's values.
        binding.executePendingBindings()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        Picasso.get().cancelRequest(binding.imgBanner)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): SavedTourViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSavedTourBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return SavedTourViewHolder(binding)
        }
    }
}
