package com.meltero.ada.destinationscreens.interests

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationscreens.interests.InterestPickerViewModel.InterestCardItem

/**
 * The header is one item; interest cards are the same card by id and are rebound when any value
 * (the like included) changed.
 */
object InterestCardImageDiffUtil : DiffUtil.ItemCallback<InterestCardItem>() {
    override fun areItemsTheSame(oldItem: InterestCardItem, newItem: InterestCardItem): Boolean = when {
        oldItem is InterestCardItem.InterestCardWithImageUrl && newItem is InterestCardItem.InterestCardWithImageUrl -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InterestCardItem, newItem: InterestCardItem): Boolean = oldItem == newItem
}
