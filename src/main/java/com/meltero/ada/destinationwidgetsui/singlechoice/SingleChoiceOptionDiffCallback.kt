package com.meltero.ada.destinationwidgetsui.singlechoice

import androidx.recyclerview.widget.DiffUtil

/**
 * Options are the same option by id and are rebound when any value (the selection included) changed.
 */
class SingleChoiceOptionDiffCallback : DiffUtil.ItemCallback<SingleChoiceOptionUiModel>() {
    override fun areItemsTheSame(oldItem: SingleChoiceOptionUiModel, newItem: SingleChoiceOptionUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SingleChoiceOptionUiModel, newItem: SingleChoiceOptionUiModel): Boolean = oldItem == newItem
}
