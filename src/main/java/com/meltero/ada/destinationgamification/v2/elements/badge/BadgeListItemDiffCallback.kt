/*
 * Diffs badge list items: equal ids mark the same item. An item that keeps its id but changes any
 * field is rebound in place rather than removed and reinserted.
 */
package com.meltero.ada.destinationgamification.v2.elements.badge

import androidx.recyclerview.widget.DiffUtil

class BadgeListItemDiffCallback : DiffUtil.ItemCallback<BadgeListUiModel.Item>() {
    override fun areItemsTheSame(oldItem: BadgeListUiModel.Item, newItem: BadgeListUiModel.Item): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BadgeListUiModel.Item, newItem: BadgeListUiModel.Item): Boolean = oldItem == newItem
}
