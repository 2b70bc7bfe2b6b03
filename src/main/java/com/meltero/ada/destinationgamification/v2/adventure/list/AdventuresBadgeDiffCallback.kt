/*
 * Identifies AdventuresBadge list entries by id and compares their contents with equals, for
 * DiffUtil-based list updates.
 */
package com.meltero.ada.destinationgamification.v2.adventure.list

import androidx.recyclerview.widget.DiffUtil

class AdventuresBadgeDiffCallback : DiffUtil.ItemCallback<AdventuresBadge>() {
    override fun areItemsTheSame(oldItem: AdventuresBadge, newItem: AdventuresBadge): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AdventuresBadge, newItem: AdventuresBadge): Boolean = oldItem == newItem
}
