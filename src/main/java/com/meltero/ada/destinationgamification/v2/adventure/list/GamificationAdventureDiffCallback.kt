/*
 * Internal to its module. DiffUtil identity for GamificationAdventureUiModel comes from id, and
 * content change from equals on the whole object.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import androidx.recyclerview.widget.DiffUtil

internal class GamificationAdventureDiffCallback : DiffUtil.ItemCallback<GamificationAdventureUiModel>() {
    override fun areItemsTheSame(oldItem: GamificationAdventureUiModel, newItem: GamificationAdventureUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GamificationAdventureUiModel, newItem: GamificationAdventureUiModel): Boolean = oldItem == newItem
}
