/*
 * Diff rules for child-age rows: a row keeps its identity by `childIndex`, and only a change in
 * `childAge` counts as new content. Changing only `onSelect` reports the contents as the same.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow

import androidx.recyclerview.widget.DiffUtil

internal class ChildAgeRowUiModelDiffCallback : DiffUtil.ItemCallback<ChildAgeRowUiModel>() {
    override fun areItemsTheSame(oldItem: ChildAgeRowUiModel, newItem: ChildAgeRowUiModel): Boolean {
        return oldItem.childIndex == newItem.childIndex
    }

    override fun areContentsTheSame(oldItem: ChildAgeRowUiModel, newItem: ChildAgeRowUiModel): Boolean {
        return oldItem.childAge == newItem.childAge
    }
}
