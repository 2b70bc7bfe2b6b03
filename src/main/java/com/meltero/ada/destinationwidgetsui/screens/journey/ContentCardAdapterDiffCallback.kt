package com.meltero.ada.destinationwidgetsui.screens.journey

import androidx.recyclerview.widget.DiffUtil

/**
 * Cards are the same card by card id and are rebound when any value changed.
 */
class ContentCardAdapterDiffCallback : DiffUtil.ItemCallback<ContentCardUiModel>() {
    override fun areItemsTheSame(oldItem: ContentCardUiModel, newItem: ContentCardUiModel): Boolean = oldItem.cardId == newItem.cardId

    override fun areContentsTheSame(oldItem: ContentCardUiModel, newItem: ContentCardUiModel): Boolean = oldItem == newItem
}
