/*
 * Turns BadgeUiModel items into list rows. isActualType accepts only BadgeUiModel instances, and
 * createHolder inflates the gamification row layout and wraps it in a private ViewHolder. Its bind
 * fills the title and image and wires a click that navigates to the badge detail screen for that
 * badge's id. getType reports BADGE_HOLDER_TYPE, which differs from the fixed-width variant's
 * code.
 */
package com.meltero.ada.destinationgamification.badge.holderwrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.badge.BadgeDetailFragmentDirections
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.databinding.ListItemGamificationBinding
import com.meltero.ada.destinationresources.R

internal class BadgeHolderWrapper : ListItemHolderWrapper<BadgeUiModel, ListItemGamificationBinding> {
    override fun isActualType(item: Any): Boolean {
        return item is BadgeUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding> {
        // Passing false for attachToParent means the parent is used only to give the root matching
        // layout params, not to attach the row.
        val binding: ListItemGamificationBinding =
                ListItemGamificationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                )

        return ViewHolder(binding = binding)
    }

    override fun getType(): Int {
        return BADGE_HOLDER_TYPE
    }

    private class ViewHolder(
            binding: ListItemGamificationBinding,
    ) : ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding>(binding) {
        override fun bind(item: BadgeUiModel) {
            viewBinding.tvTitle.text = item.title
            // ImagePreset.list is the only binding difference from the fixed-width wrapper, which
            // uses ImagePreset.thumbnail.
            viewBinding.ivImage.setImageUrl(
                    item.imageUrl,
                    R.drawable.image_placeholder,
                    ImagePreset.list,
            )

            // The listener is replaced on every bind, so a recycled row navigates with the id of
            // the item it currently shows.
            viewBinding.root.setOnClickListener { view ->
                view.findNavController().navigate(
                        BadgeDetailFragmentDirections.actionBadgeDetailFragment(
                                badgeId = item.id,
                        ),
                )
            }
        }
    }
}
