/*
 * App-settings rows are matched by title, so two rows with one title count as one. A matched row
 * is rebound when unequal.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.appsettings

import androidx.recyclerview.widget.DiffUtil

class AppSettingsUiModelDiffCallback : DiffUtil.ItemCallback<AppSettingsItemUiModel>() {
    override fun areItemsTheSame(oldItem: AppSettingsItemUiModel, newItem: AppSettingsItemUiModel): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: AppSettingsItemUiModel, newItem: AppSettingsItemUiModel): Boolean = oldItem == newItem
}
