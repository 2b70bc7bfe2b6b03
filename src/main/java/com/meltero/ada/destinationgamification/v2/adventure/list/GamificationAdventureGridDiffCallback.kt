/*
 * Diffs adventure grid rows by their id, and compares their contents by checking each inner
 * adventure, pair by pair, with the given adventure diff callback.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import androidx.recyclerview.widget.DiffUtil

internal class GamificationAdventureGridDiffCallback(
    private val gamificationAdventureDiffCallback: GamificationAdventureDiffCallback
) : DiffUtil.ItemCallback<GamificationAdventureGridUiModel>() {

    override fun areItemsTheSame(
        oldItem: GamificationAdventureGridUiModel,
        newItem: GamificationAdventureGridUiModel
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: GamificationAdventureGridUiModel,
        newItem: GamificationAdventureGridUiModel
    ): Boolean {
        if (oldItem.items.size != newItem.items.size) return false

        // Pairs items by position and compares every pair before checking that all match. Sizes 3
        // and 3 with the second pair differing gives false.
        return oldItem.items.mapIndexed { i, item ->
            gamificationAdventureDiffCallback.areContentsTheSame(item, newItem.items[i])
        }.all { it }
    }

}
