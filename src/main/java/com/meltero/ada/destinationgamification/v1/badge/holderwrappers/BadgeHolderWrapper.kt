/*
 * Supplies list rows for badge items: the list framework checks each item with isActualType,
 * inflates a row through createHolder, and the private ViewHolder fills that row on bind. Each row
 * shows the badge title and its image loaded with the list preset and a placeholder drawable.
 * Tapping the row navigates to the badge detail destination, passing the badge id.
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

class BadgeHolderWrapper : ListItemHolderWrapper<BadgeUiModel, ListItemGamificationBinding> {
    /**
     * This id differs from the fixed-width wrapper's type, so the two row kinds keep separate
     * view-type ids.
     */
    override val type: Int = BADGE_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is BadgeUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding> {
        // Passing the parent with attachToParent false lets the root take layout params from the
        // parent without being added to it.
        val binding = ListItemGamificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ListItemGamificationBinding): ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding>(binding) {
        override fun bind(item: BadgeUiModel) {
            viewBinding.tvTitle.text = item.title
            viewBinding.ivImage.setImageUrl(imageUrl = item.imageUrl, defaultImage = R.drawable.image_placeholder, preset = ImagePreset.list)
            // The listener is set again on every bind, so a recycled row navigates with the id of
            // the item it currently shows, not a stale one.
            viewBinding.root.setOnClickListener {
                val directions = BadgeDetailFragmentDirections.actionBadgeDetailFragment(item.id)
                it.findNavController().navigate(directions)
            }
        }
    }
}
