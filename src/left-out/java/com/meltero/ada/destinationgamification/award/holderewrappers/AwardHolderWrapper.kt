/*
 * Builds and binds award rows for a list. createHolder inflates the gamification list-item layout,
 * and the nested holder's bind fills in the title, achieved date and thumbnail from an
 * AwardUiModel. Both constructor flags are copied into every holder the wrapper creates. A tap
 * opens the award detail screen, either in a new ContainerActivity or through the current
 * navigation controller.
 */
package com.meltero.ada.destinationgamification.award.holderewrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.award.AwardDetailFragmentDirections
import com.meltero.ada.destinationgamification.award.AwardUiModel
import com.meltero.ada.destinationgamification.databinding.ListItemGamificationBinding
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class AwardHolderWrapper(
    private val isExternalNavigation: Boolean = false,
    private val displayNavigateToAdventure: Boolean = false
) : ListItemHolderWrapper<AwardUiModel, ListItemGamificationBinding> {

    override val type: Int
        get() = AWARD_HOLDER_TYPE

    /**
     * Matches any AwardUiModel, without looking at its contents.
     */
    override fun isActualType(item: Any): Boolean {
        return item is AwardUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AwardUiModel, ListItemGamificationBinding> {
        // Inflating against parent with attachToParent false gives the row its layout params
        // without adding the row to parent.
        return AwardHolderRegularViewHolder(
            isExternalNavigation,
            displayNavigateToAdventure,
            ListItemGamificationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    private class AwardHolderRegularViewHolder(
        private val isExternalNavigation: Boolean,
        private val displayNavigateToAdventure: Boolean,
        binding: ListItemGamificationBinding
    ) : ListItemViewHolder<AwardUiModel, ListItemGamificationBinding>(binding) {

        override fun bind(item: AwardUiModel) {
            viewBinding.apply {
                tvTitle.text = item.title
                tvInfo.text = item.achievedDate
                ivImage.setImageUrl(
                    item.imageUrl,
                    R.drawable.image_placeholder,
                    ImagePreset.thumbnail
                )
                // The listener captures the item from this bind call, and a later bind replaces
                // the listener, so a tap opens the award that was last bound. For example, id 42
                // gives directions that carry id 42.
                root.setOnClickListener { view ->
                    val directions = AwardDetailFragmentDirections.actionAwardDetailFragment(
                        id = item.id,
                        displayNavigateToAdventure = displayNavigateToAdventure
                    )
                    // In external mode the directions' arguments go as a Bundle to
                    // ContainerActivity, together with the award navigation graph and the detail
                    // destination, instead of navigating in place.
                    if (isExternalNavigation) {
                        ContainerActivity.startActivity(
                            view.context,
                            com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_award,
                            com.meltero.ada.destinationgamification.R.id.awardDetailFragment,
                            directions.arguments
                        )
                    } else {
                        // findNavController throws if the row is not inside a NavHost.
                        view.findNavController().navigate(directions)
                    }
                }
            }
        }
    }
}
