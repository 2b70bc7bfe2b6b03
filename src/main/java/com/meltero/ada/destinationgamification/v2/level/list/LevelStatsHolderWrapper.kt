/*
 * Registers a list row type for GamificationLevelStats items. isActualType matches the item class,
 * createHolder inflates the level stats layout, and the holder's bind resolves the item's text
 * through the row's resources into a single text view.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.databinding.ListItemLevelStatsBinding
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationLevelStats

internal class LevelStatsHolderWrapper(
    override val type: Int
) : ListItemHolderWrapper<GamificationLevelStats, ListItemLevelStatsBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is GamificationLevelStats
    }


    /**
     * attachToParent is false because the RecyclerView adds the row to the parent itself.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<GamificationLevelStats, ListItemLevelStatsBinding> {
        return ViewHolder(
            ListItemLevelStatsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    internal class ViewHolder(binding: ListItemLevelStatsBinding) :
        ListItemViewHolder<GamificationLevelStats, ListItemLevelStatsBinding>(binding) {

        override fun bind(item: GamificationLevelStats) {
            viewBinding.tvLevelStats.text = item.text.text(viewBinding.root.resources)
        }
    }
}
