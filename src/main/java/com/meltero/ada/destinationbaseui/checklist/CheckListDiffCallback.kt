package com.meltero.ada.destinationbaseui.checklist

import androidx.recyclerview.widget.DiffUtil

class CheckListDiffCallback : DiffUtil.ItemCallback<CheckListItemUiModel>() {
    override fun areItemsTheSame(oldItem: CheckListItemUiModel, newItem: CheckListItemUiModel): Boolean =
        oldItem.id == newItem.id

    // isCompleted is outside equals, so it is compared on its own.
    override fun areContentsTheSame(oldItem: CheckListItemUiModel, newItem: CheckListItemUiModel): Boolean =
        oldItem == newItem && oldItem.isCompleted == newItem.isCompleted
}
