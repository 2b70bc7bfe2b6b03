/*
 * Menu rows are matched by title, so rows sharing a title are treated as one row. A matched row is
 * rebound when it differs.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.generalinformation

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel

class MenuItemUiModelDiffCallback : DiffUtil.ItemCallback<MenuItemUiModel>() {
    override fun areItemsTheSame(oldItem: MenuItemUiModel, newItem: MenuItemUiModel): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: MenuItemUiModel, newItem: MenuItemUiModel): Boolean = oldItem == newItem
}
