/*
 * Tells the list diffing how to match selection options between an old and a new list: the item
 * check compares six fields one by one, and the contents check uses the option's equals.
 */
package com.meltero.ada.destinationwidgetsui.selectionpicker

import androidx.recyclerview.widget.DiffUtil

internal class PickerDialogSelectionOptionDiffCallback : DiffUtil.ItemCallback<SelectionPickerDialog.SelectionOption>() {
    override fun areItemsTheSame(
        oldItem: SelectionPickerDialog.SelectionOption,
        newItem: SelectionPickerDialog.SelectionOption,
    ) = when {
        // Any differing field makes the two entries count as different items, so an edited option
        // is treated as one removed and one inserted rather than changed in place.
        oldItem.id != newItem.id -> false
        oldItem.title != newItem.title -> false
        oldItem.description != newItem.description -> false
        oldItem.isEnabled != newItem.isEnabled -> false
        oldItem.imageId != newItem.imageId -> false
        oldItem.infoId != newItem.infoId -> false
        else -> true
    }

    override fun areContentsTheSame(
        oldItem: SelectionPickerDialog.SelectionOption,
        newItem: SelectionPickerDialog.SelectionOption,
    ) = oldItem == newItem
}
