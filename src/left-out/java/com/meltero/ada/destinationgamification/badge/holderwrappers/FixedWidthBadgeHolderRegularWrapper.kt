/*
 * Builds the same badge row as the plain badge wrapper, except that each created row's width is
 * forced to itemWidth and images load with the thumbnail preset. isActualType, bind and the click
 * navigation to the badge detail screen match the plain wrapper. getType returns
 * BADGE_HOLDER_FIXED_WIDTH_TYPE, so the two row kinds report different codes.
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

/**
 * itemWidth is a var read each time createHolder runs, so changing it affects only rows created
 * afterward, not rows already inflated.
 */
internal class FixedWidthBadgeHolderRegularWrapper(var itemWidth: Int) : ListItemHolderWrapper<BadgeUiModel, ListItemGamificationBinding> {
    override fun isActualType(item: Any): Boolean {
        return item is BadgeUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding> {
        val binding: ListItemGamificationBinding =
                ListItemGamificationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                )

        // Inflating with the parent gives the root layout params, which are edited in place and
        // reassigned so the new width takes effect; the height stays as the layout defines it.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = itemWidth
        }

        return ViewHolder(binding = binding)
    }

    override fun getType(): Int {
        return BADGE_HOLDER_FIXED_WIDTH_TYPE
    }

    private class ViewHolder(
            binding: ListItemGamificationBinding,
    ) : ListItemViewHolder<BadgeUiModel, ListItemGamificationBinding>(binding) {
        override fun bind(item: BadgeUiModel) {
            viewBinding.tvTitle.text = item.title
            // Uses the thumbnail preset here, versus the list preset in the plain wrapper.
            viewBinding.ivImage.setImageUrl(
                    item.imageUrl,
                    R.drawable.image_placeholder,
                    ImagePreset.thumbnail,
            )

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
