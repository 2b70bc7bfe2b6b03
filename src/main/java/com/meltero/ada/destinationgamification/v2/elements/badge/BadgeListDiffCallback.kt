/*
 * Lets DiffUtil match badge list entries across updates by their id, and rebind a matched entry
 * only when it no longer equals its old value.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

import androidx.recyclerview.widget.DiffUtil

class BadgeListDiffCallback : DiffUtil.ItemCallback<BadgeListUiModel>() {
    override fun areItemsTheSame(oldItem: BadgeListUiModel, newItem: BadgeListUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BadgeListUiModel, newItem: BadgeListUiModel): Boolean = oldItem == newItem
}
