/*
 * Binds one GamificationAdventureUiModel into a grid cell: image, title, a block that depends on
 * status, the completion date, the favourite icon, and a click that routes to the adventure. The
 * wrapper keeps the view type it is given, matches items by model class, and creates each holder
 * around a newly inflated binding. The private ViewHolder then fills that binding every time bind
 * is called. Status decides which of the not-started counters, the in-progress chip or the
 * completed chip is visible. Every view it touches is set on every branch, so a holder that is
 * bound again keeps nothing from its previous item.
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
import com.meltero.ada.destinationgamification.databinding.GridItemGamificationAdventureBinding
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute

internal class GamificationAdventureGridItemHolderWrapper(
    override val type: Int
) : ListItemHolderWrapper<GamificationAdventureUiModel, GridItemGamificationAdventureBinding> {

    /**
     * Matches by class only, so any GamificationAdventureUiModel is accepted whatever its status
     * or field values.
     */
    override fun isActualType(item: Any): Boolean =
        item is GamificationAdventureUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<GamificationAdventureUiModel, GridItemGamificationAdventureBinding> {
        // Inflates without attaching: the parent only supplies layout params, and attaching the
        // view is left to the list that owns the holder.
        return ViewHolder(
            GridItemGamificationAdventureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private class ViewHolder(binding: GridItemGamificationAdventureBinding) :
        ListItemViewHolder<GamificationAdventureUiModel, GridItemGamificationAdventureBinding>(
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

            when (item.status) {
                AdventureStatusRemote.NOT_STARTED -> {
                    llStatusNotStarted.visibility = View.VISIBLE

                    // A count of zero or below hides the badge chip; the count text is still
                    // written but stays hidden.
                    cvBadgesCount.visibility =
                        if (item.numberOfBadges > 0) View.VISIBLE else View.GONE
                    tvBadgesCount.text = item.numberOfBadges.toString()

                    cvLevelsCount.visibility =
                        if (item.numberOfLevels > 0) View.VISIBLE else View.GONE
                    // The singular resource is chosen only for exactly one level. For example, 1
                    // uses R.string.level and 3 uses R.string.levels, with the count passed as the
                    // format argument.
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

            // This text is built for every status but is visible only for IN_PROGRESS. With
            // progressPercentage 40 it is the In_progress string, a space, then 40%.
            tvStatusInProgress.text =
                context.getString(R.string.In_progress) + " " + item.progressPercentage + "%"
            cvStatusInProgress.visibility =
                if (item.status == AdventureStatusRemote.IN_PROGRESS) View.VISIBLE else View.GONE

            cvStatusCompleted.visibility =
                if (item.status == AdventureStatusRemote.COMPLETED) View.VISIBLE else View.GONE

            // The completion date shows only for COMPLETED; every other status hides it, so a
            // rebound cell doesn't keep an earlier date.
            if (item.status == AdventureStatusRemote.COMPLETED) {
                tvAdditionalInfo.text = item.completionDate
                tvAdditionalInfo.visibility = View.VISIBLE
            } else {
                tvAdditionalInfo.visibility = View.GONE
            }

            // Replaces any earlier listener, so a click uses the item from the latest bind and
            // routes to the adventure screen by adventureId with the v2 flag set.
            root.setOnClickListener {
                DestinationGamificationEnvironment.current.router.navigate(
                    context = context,
                    route = DestinationRoute.gamificationAdventure(
                        adventureId = item.adventureId,
                        isGamificationV2 = true,
                    )
                )
            }

            // Both branches set the icon, so after a rebind the heart always matches liked.
            if (item.liked) {
                ivFavorite.setImageResource(R.drawable.ic_heart_selected)
            } else {
                ivFavorite.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }
}
