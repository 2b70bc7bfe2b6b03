/*
 * Shows an AdventuresBadge as a card in the list framework. The adapter uses isActualType to pick
 * this wrapper and createHolder to inflate the card layout. bind then fills the main text and the
 * optional stats line, and makes the card open the my-rewards screen. That screen is opened
 * through ContainerActivity with the version 2 gamification navigation graph.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.ListItemBadgeBinding
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class AdventureBadgeHolderWrapper(
    override val type: Int
) : ListItemHolderWrapper<AdventuresBadge, ListItemBadgeBinding> {
    /**
     * Matches only AdventuresBadge instances, whatever the element id.
     */
    override fun isActualType(item: Any) = item is AdventuresBadge

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AdventuresBadge, ListItemBadgeBinding> = ViewHolder(
        ListItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private class ViewHolder(
        binding: ListItemBadgeBinding
    ) : ListItemViewHolder<AdventuresBadge, ListItemBadgeBinding>(binding) {
        // XMLText values are resolved against the view's resources at bind time, so they follow
        // the current locale and configuration.
        override fun bind(item: AdventuresBadge) {
            with(viewBinding) {
                tvMyRewards.text = item.text.text(root.resources)
                with(tvLevelStats) {
                    // Hidden when there is no banner info. The count-based AdventuresBadge
                    // constructor always supplies one.
                    visibility = if (item.bannerInfo == null) View.GONE else View.VISIBLE
                    text = item.bannerInfo?.text(root.resources)
                }

                // The listener does not depend on the item, so rebinding a recycled holder just
                // replaces it with an equivalent one.
                cvCard.setOnClickListener {
                    ContainerActivity.startActivity(
                        root.context,
                        navigationGraphId = R.navigation.navigation_gamification_version_2,
                        startDestinationId = R.id.fragment_my_rewards
                    )
                }
            }
        }
    }
}
