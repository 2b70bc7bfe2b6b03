/*
 * DiffUtil rules for AdventureUiModel: the same id means the same item, and equals decides whether
 * it needs rebinding.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import androidx.recyclerview.widget.DiffUtil

class AdventureDiffCallback : DiffUtil.ItemCallback<AdventureUiModel>() {
    override fun areItemsTheSame(oldItem: AdventureUiModel, newItem: AdventureUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AdventureUiModel, newItem: AdventureUiModel): Boolean = oldItem == newItem
}
