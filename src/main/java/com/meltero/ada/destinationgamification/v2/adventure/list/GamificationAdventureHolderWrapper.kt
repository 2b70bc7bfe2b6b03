/*
 * Binds a GamificationAdventureUiModel into a list row with the same image, title, status,
 * favourite and click handling as the grid cell, but with no completion-date field. The wrapper
 * holds the view type its creator passes in and accepts any item of that model class. It creates
 * each holder around a newly inflated binding, and bind fills that binding each time the holder
 * shows an item. Status decides which of the not-started counters, the in-progress chip or the
 * completed chip is visible.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.databinding.ListItemGamificationAdventureBinding
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute

internal class GamificationAdventureHolderWrapper(
    override val type: Int
) : ListItemHolderWrapper<GamificationAdventureUiModel, ListItemGamificationAdventureBinding> {

    /**
     * Accepts by class alone, so the model's status or content never affects matching.
     */
    override fun isActualType(item: Any): Boolean =
        item is GamificationAdventureUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<GamificationAdventureUiModel, ListItemGamificationAdventureBinding> {
        // Inflated with attachToParent false, since the parent only provides layout params here.
        return ViewHolder(
            ListItemGamificationAdventureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ViewHolder(binding: ListItemGamificationAdventureBinding) :
        ListItemViewHolder<GamificationAdventureUiModel, ListItemGamificationAdventureBinding>(
            binding
        ) {
        override fun bind(item: GamificationAdventureUiModel) = viewBinding.run {
            val context = root.context
            ivImage.setImageUrl(
                imageUrl = item.imageUrl,
                defaultImage = R.drawable.image_placeholder,
                preset = ImagePreset.list
            )

            tvAdventureTitle.text = item.title

            // Only NOT_STARTED shows the counters block; every other status value falls to the
            // else branch and hides it.
            when (item.status) {
                AdventureStatusRemote.NOT_STARTED -> {
                    llStatusNotStarted.visibility = View.VISIBLE

                    cvBadgesCount.visibility =
                        if (item.numberOfBadges > 0) View.VISIBLE else View.GONE
                    tvBadgesCount.text = item.numberOfBadges.toString()

                    cvLevelsCount.visibility =
                        if (item.numberOfLevels > 0) View.VISIBLE else View.GONE
                    // Exactly one level selects the singular string; a count of 0 is already
                    // hidden above. For example, 5 uses R.string.levels with 5 as the format
                    // argument.
                    tvLevelsCount.text = context.getString(
                        if (item.numberOfLevels == 1) R.string.level else R.string.levels,
                        item.numberOfLevels
                    )
                }

                else -> {
                    // IN PROGRESS and COMPLETED
                    llStatusNotStarted.visibility = View.GONE
                }
            }

            // The text is set for all statuses but shown only for IN_PROGRESS. For example,
            // progressPercentage 75 gives the In_progress string followed by " 75%".
            tvStatusInProgress.text =
                context.getString(R.string.In_progress) + " " + item.progressPercentage + "%"
            cvStatusInProgress.visibility =
                if (item.status == AdventureStatusRemote.IN_PROGRESS) View.VISIBLE else View.GONE

            cvStatusCompleted.visibility =
                if (item.status == AdventureStatusRemote.COMPLETED) View.VISIBLE else View.GONE

            // Set on each bind, so a reused row navigates with the current item's adventureId and
            // the v2 flag.
            root.setOnClickListener {
                DestinationGamificationEnvironment.current.router.navigate(
                    context = context,
                    route = DestinationRoute.gamificationAdventure(
                        adventureId = item.adventureId,
                        isGamificationV2 = true,
                    )
                )
            }

            // The liked state picks the filled or empty heart, and both cases are set explicitly
            // so no earlier icon remains.
            if (item.liked) {
                ivFavorite.setImageResource(R.drawable.ic_heart_selected)
            } else {
                ivFavorite.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }
}
