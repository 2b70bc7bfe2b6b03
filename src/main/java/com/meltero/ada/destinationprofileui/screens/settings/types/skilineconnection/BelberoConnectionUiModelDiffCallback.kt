/*
 * Connection rows are matched by their info value, so rows with equal info count as one. A matched
 * row is rebound when unequal.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection

import androidx.recyclerview.widget.DiffUtil

class BelberoConnectionUiModelDiffCallback : DiffUtil.ItemCallback<BelberoConnectionItemUiModel>() {
    override fun areItemsTheSame(oldItem: BelberoConnectionItemUiModel, newItem: BelberoConnectionItemUiModel): Boolean = oldItem.info == newItem.info

    override fun areContentsTheSame(oldItem: BelberoConnectionItemUiModel, newItem: BelberoConnectionItemUiModel): Boolean = oldItem == newItem
}
