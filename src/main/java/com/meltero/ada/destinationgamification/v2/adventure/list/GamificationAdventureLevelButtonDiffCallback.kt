/*
 * Pairs GamificationAdventureLevelButtonUiModel items by id. DiffUtil then asks areContentsTheSame
 * only for such pairs, where any difference by equals marks the item changed.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import androidx.recyclerview.widget.DiffUtil

class GamificationAdventureLevelButtonDiffCallback : DiffUtil.ItemCallback<GamificationAdventureLevelButtonUiModel>() {
    override fun areItemsTheSame(oldItem: GamificationAdventureLevelButtonUiModel, newItem: GamificationAdventureLevelButtonUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GamificationAdventureLevelButtonUiModel, newItem: GamificationAdventureLevelButtonUiModel): Boolean = oldItem == newItem
}
