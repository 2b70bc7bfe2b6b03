/*
 * Supplies the default list row for awards. It accepts any AwardUiModel, inflates the gamification
 * list item and creates a holder that shows the title, achieved date and thumbnail. Both
 * constructor flags are copied into each holder. On tap, the holder builds award-detail directions
 * and either opens them in a ContainerActivity or navigates within the current graph.
 */
package com.meltero.ada.destinationgamification.v1.award.holderewrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.databinding.ListItemGamificationBinding
import com.meltero.ada.destinationgamification.v1.award.AwardDetailFragmentDirections
import com.meltero.ada.destinationgamification.v1.award.AwardUiModel
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class AwardHolderWrapper(
    private val isExternalNavigation: Boolean = false,
    private val displayNavigateToAdventure: Boolean = false
) : ListItemHolderWrapper<AwardUiModel, ListItemGamificationBinding> {

    /**
     * Matches by runtime type only, so every AwardUiModel qualifies whatever its content.
     */
    override fun isActualType(item: Any) = item is AwardUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AwardUiModel, ListItemGamificationBinding> {
        // attachToParent is false: the parent only supplies layout params, and the list attaches
        // the row itself.
        val binding = ListItemGamificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AwardHolderRegularViewHolder(isExternalNavigation, displayNavigateToAdventure, binding)
    }

    /**
     * Returns 0, which differs from FixedWidthAwardHolderRegularWrapper's type of 1.
     */
    override val type: Int
        get() = AWARD_HOLDER_TYPE

    private class AwardHolderRegularViewHolder(
        private val isExternalNavigation: Boolean,
        private val displayNavigateToAdventure: Boolean,
        binding: ListItemGamificationBinding
    ) : ListItemViewHolder<AwardUiModel, ListItemGamificationBinding>(binding) {

        /**
         * Runs each time a row is shown. The click listener is replaced on every call, so a reused
         * row always navigates to the item it currently displays.
         */
        override fun bind(item: AwardUiModel) {
            viewBinding.tvTitle.text = item.title
            viewBinding.tvInfo.text = item.achievedDate

            viewBinding.ivImage.setImageUrl(item.imageUrl, R.drawable.image_placeholder, ImagePreset.thumbnail)

            viewBinding.root.setOnClickListener {
                // Built on each tap from item.id and the flag. Both branches use the same
                // directions; the external branch only reuses their argument Bundle.
                val navDirections =
                    AwardDetailFragmentDirections.actionAwardDetailFragment(item.id, false, displayNavigateToAdventure)
                // External mode starts a ContainerActivity that hosts the award navigation graph
                // at its detail destination, instead of relying on a NavController around the
                // view.
                if (isExternalNavigation) {
                    ContainerActivity.startActivity(
                        it.context,
                        com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_award,
                        com.meltero.ada.destinationgamification.R.id.awardDetailFragment,
                        navDirections.arguments
                    )
                } else {
                    // findNavController throws IllegalStateException when the row is not inside a
                    // navigation host, so internal mode needs the list to be shown within one.
                    it.findNavController().navigate(navDirections)
                }
            }
        }

    }
}
