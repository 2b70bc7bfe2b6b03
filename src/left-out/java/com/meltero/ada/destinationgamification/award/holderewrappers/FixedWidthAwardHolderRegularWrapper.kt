/*
 * Builds the same award rows as the regular wrapper, but each new row is forced to a set width and
 * shows only the title and thumbnail. createHolder reads itemWidth when each holder is made. The
 * private holder binds an AwardUiModel and sets a click that opens the award detail screen, either
 * through ContainerActivity or through the current navigation controller.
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

/**
 * itemWidth is mutable but is read only in createHolder, so a change affects only holders created
 * afterwards, and existing rows keep their width. The value goes straight into LayoutParams.width,
 * so it is in pixels, and -1 or -2 mean MATCH_PARENT or WRAP_CONTENT.
 */
class FixedWidthAwardHolderRegularWrapper(
    var itemWidth: Int,
    private val isExternalNavigation: Boolean = false,
    private val displayNavigateToAdventure: Boolean = false
) : ListItemHolderWrapper<AwardUiModel, ListItemGamificationBinding> {

    /**
     * This differs from AWARD_HOLDER_TYPE, so the two award row kinds get separate type ids.
     */
    override val type: Int
        get() = AWARD_HOLDER_FIXED_WIDTH_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is AwardUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AwardUiModel, ListItemGamificationBinding> {
        // The width override relies on the layout params that inflating against parent provides.
        // For example, itemWidth 300 makes each new row 300 px wide, whatever width the layout
        // declares.
        return ViewHolder(
            isExternalNavigation,
            displayNavigateToAdventure,
            ListItemGamificationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).apply { root.layoutParams = root.layoutParams.apply { width = itemWidth } })
    }

    private class ViewHolder(
        private val isExternalNavigation: Boolean,
        private val displayNavigateToAdventure: Boolean,
        binding: ListItemGamificationBinding
    ) : ListItemViewHolder<AwardUiModel, ListItemGamificationBinding>(binding) {

        override fun bind(item: AwardUiModel) {
            viewBinding.apply {
                // Unlike the regular holder, this holder does not write achievedDate to tvInfo.
                tvTitle.text = item.title
                ivImage.setImageUrl(
                    item.imageUrl,
                    R.drawable.image_placeholder,
                    ImagePreset.thumbnail
                )
                root.setOnClickListener { view ->
                    val directions = AwardDetailFragmentDirections.actionAwardDetailFragment(
                        id = item.id,
                        displayNavigateToAdventure = displayNavigateToAdventure
                    )
                    // Navigation is split the same way as in the regular holder: a new
                    // ContainerActivity receives the directions' Bundle, or navigation happens in
                    // place through the NavHost.
                    if (isExternalNavigation) {
                        ContainerActivity.startActivity(
                            view.context,
                            com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_award,
                            com.meltero.ada.destinationgamification.R.id.awardDetailFragment,
                            directions.arguments
                        )
                    } else {
                        view.findNavController().navigate(directions)
                    }
                }
            }
        }
    }
}
