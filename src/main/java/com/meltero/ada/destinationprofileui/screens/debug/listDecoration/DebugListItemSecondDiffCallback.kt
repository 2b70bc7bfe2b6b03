/*
 * Rows of the second debug kind are matched by text. Since text is their only field, rows that
 * match by text always compare equal as well.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import androidx.recyclerview.widget.DiffUtil

class DebugListItemSecondDiffCallback : DiffUtil.ItemCallback<DebugListItemUiModelSecond>() {
    override fun areItemsTheSame(oldItem: DebugListItemUiModelSecond, newItem: DebugListItemUiModelSecond): Boolean = oldItem.text == newItem.text

    override fun areContentsTheSame(oldItem: DebugListItemUiModelSecond, newItem: DebugListItemUiModelSecond): Boolean = oldItem == newItem
}
