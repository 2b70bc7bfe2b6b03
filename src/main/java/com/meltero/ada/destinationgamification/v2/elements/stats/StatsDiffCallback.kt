/*
 * Pairs stats entries across list updates by id, and redraws a kept entry only when it no longer
 * equals its previous value.
 */
package com.meltero.ada.destinationgamification.v2.elements.stats

import androidx.recyclerview.widget.DiffUtil

class StatsDiffCallback : DiffUtil.ItemCallback<StatsUiModel>() {
    override fun areItemsTheSame(oldItem: StatsUiModel, newItem: StatsUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StatsUiModel, newItem: StatsUiModel): Boolean = oldItem == newItem
}
