/*
 * Header rows are matched by title. A matched row is rebound only when it no longer equals its new
 * value.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.header

import androidx.recyclerview.widget.DiffUtil

class HeaderUiModelDiffCallback : DiffUtil.ItemCallback<HeaderUiModel>() {
    override fun areItemsTheSame(oldItem: HeaderUiModel, newItem: HeaderUiModel): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: HeaderUiModel, newItem: HeaderUiModel): Boolean = oldItem == newItem
}
