/*
 * Single-button rows are matched by their text. A matched row is rebound when it no longer equals
 * its new value.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton

import androidx.recyclerview.widget.DiffUtil

class SingleButtonUiModelDiffCallback : DiffUtil.ItemCallback<SingleButtonUiModel>() {
    override fun areItemsTheSame(oldItem: SingleButtonUiModel, newItem: SingleButtonUiModel): Boolean = oldItem.text == newItem.text

    override fun areContentsTheSame(oldItem: SingleButtonUiModel, newItem: SingleButtonUiModel): Boolean = oldItem == newItem
}
