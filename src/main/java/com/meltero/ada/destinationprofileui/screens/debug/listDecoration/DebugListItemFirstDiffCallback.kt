/*
 * Rows of the first debug kind are matched by text. The model holds only that text, so a matched
 * row is also equal and is never rebound.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import androidx.recyclerview.widget.DiffUtil

class DebugListItemFirstDiffCallback : DiffUtil.ItemCallback<DebugListItemUiModelFirst>() {
    override fun areItemsTheSame(oldItem: DebugListItemUiModelFirst, newItem: DebugListItemUiModelFirst): Boolean = oldItem.text == newItem.text

    override fun areContentsTheSame(oldItem: DebugListItemUiModelFirst, newItem: DebugListItemUiModelFirst): Boolean = oldItem == newItem
}
