/*
 * Supplies award rows whose width is forced to itemWidth, with the same click navigation as
 * AwardHolderWrapper. createHolder overwrites the inflated root's width and then wraps it in a
 * holder that binds only the title and thumbnail. itemWidth is mutable but is read only at holder
 * creation, so a new value reaches only holders created afterwards.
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

class FixedWidthAwardHolderRegularWrapper(
    var itemWidth: Int,
    private val isExternalNavigation: Boolean = false,
    private val displayNavigateToAdventure: Boolean = false
) : ListItemHolderWrapper<AwardUiModel, ListItemGamificationBinding> {

    override fun isActualType(item: Any) = item is AwardUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AwardUiModel, ListItemGamificationBinding> {
        val binding = ListItemGamificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // layoutParams is non-null here because inflating with a parent generates them.
        // Reassigning them makes the view request a new layout at the new width.
        binding.root.run {
            val lp = layoutParams
            lp.width = itemWidth
            layoutParams = lp
        }
        return ViewHolder(isExternalNavigation, displayNavigateToAdventure, binding)
    }

    /**
     * Returns 1, so these holders differ in type from AwardHolderWrapper's 0.
     */
    override val type: Int
        get() = AWARD_HOLDER_FIXED_WIDTH_TYPE

    private class ViewHolder(
        private val isExternalNavigation: Boolean,
        private val displayNavigateToAdventure: Boolean,
        binding: ListItemGamificationBinding
    ) : ListItemViewHolder<AwardUiModel, ListItemGamificationBinding>(binding) {

        /**
         * tvInfo is left as inflated, so no achieved date appears in this row.
         */
        override fun bind(item: AwardUiModel) {
            viewBinding.tvTitle.text = item.title

            viewBinding.ivImage.setImageUrl(item.imageUrl, R.drawable.image_placeholder, ImagePreset.thumbnail)

            // Rebinding replaces the listener, so recycled rows open the id of the current item.
            viewBinding.root.setOnClickListener {
                val navDirections =
                    AwardDetailFragmentDirections.actionAwardDetailFragment(item.id, false, displayNavigateToAdventure)
                // External mode opens the award graph's detail screen in a new ContainerActivity
                // with the directions' arguments. Otherwise findNavController needs a navigation
                // host above the row, or it throws.
                if (isExternalNavigation) {
                    ContainerActivity.startActivity(
                        it.context,
                        com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_award,
                        com.meltero.ada.destinationgamification.R.id.awardDetailFragment,
                        navDirections.arguments
                    )
                } else {
                    it.findNavController().navigate(navDirections)
                }
            }
        }

    }
}
