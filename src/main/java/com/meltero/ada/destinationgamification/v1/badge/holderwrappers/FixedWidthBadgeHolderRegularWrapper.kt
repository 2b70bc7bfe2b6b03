/*
 * Builds the same badge row as the plain wrapper, but every row it inflates is forced to a given
 * width, and the image loads with the thumbnail preset instead of the list preset. itemWidth is
 * mutable, but it is read only in createHolder, so changing it affects only rows inflated
 * afterwards and leaves existing rows at their old width. Binding and navigation to the badge
 * detail work exactly as in the plain wrapper.
 */
package com.meltero.ada.destinationgamification.v1.badge.holderwrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.databinding.ListItemGamificationBinding
import com.meltero.ada.destinationgamification.v1.badge.BadgeDetailFragmentDirections
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationresources.R

class FixedWidthBadgeHolderRegularWrapper(var itemWidth: Int) : ListItemHolderWrapper<BadgeUiModel, ListItemGamificationBinding> {
    /**
     * This uses a type id separate from the plain badge wrapper, although both accept the same
     * BadgeUiModel items.
     */
    override val type: Int = BADGE_HOLDER_FIXED_WIDTH_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is BadgeUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding> {
        val binding = ListItemGamificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Inflating with the parent gives the root its layout params; the same params object is
        // changed and then assigned back so that the view picks up the new width.
        binding.root.apply {
            layoutParams = layoutParams.apply {
                // The value is in pixels as LayoutParams expects, and special values such as
                // MATCH_PARENT pass straight through.
                width = itemWidth
            }
        }
        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ListItemGamificationBinding): ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding>(binding) {
        override fun bind(item: BadgeUiModel) {
            viewBinding.tvTitle.text = item.title
            viewBinding.ivImage.setImageUrl(imageUrl = item.imageUrl, defaultImage = R.drawable.image_placeholder, preset = ImagePreset.thumbnail)
            // The listener is set again on each bind, so the navigation id always matches the item
            // now bound.
            viewBinding.root.setOnClickListener {
                val directions = BadgeDetailFragmentDirections.actionBadgeDetailFragment(item.id)
                it.findNavController().navigate(directions)
            }
        }
    }
}
