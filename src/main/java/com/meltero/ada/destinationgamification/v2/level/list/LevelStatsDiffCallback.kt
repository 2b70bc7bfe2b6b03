/*
 * Diffs level stats inside this module: matching ids pair old and new entries, and equality
 * decides whether a paired entry is rebound, so reordered unchanged entries only move.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationLevelStats

internal class LevelStatsDiffCallback : DiffUtil.ItemCallback<GamificationLevelStats>() {
    override fun areItemsTheSame(oldItem: GamificationLevelStats, newItem: GamificationLevelStats): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GamificationLevelStats, newItem: GamificationLevelStats): Boolean = oldItem == newItem
}
