/*
 * Matches BadgeUiModel items by id; a matched pair counts as unchanged only when equals returns
 * true.
 */
package com.meltero.ada.destinationgamification.v1.badge

import androidx.recyclerview.widget.DiffUtil

class BadgeDiffCallback : DiffUtil.ItemCallback<BadgeUiModel>() {
    override fun areItemsTheSame(oldItem: BadgeUiModel, newItem: BadgeUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BadgeUiModel, newItem: BadgeUiModel): Boolean = oldItem == newItem
}
