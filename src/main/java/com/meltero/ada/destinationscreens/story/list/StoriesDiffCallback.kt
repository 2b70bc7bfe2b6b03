package com.meltero.ada.destinationscreens.story.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Stories are the same story by id and are rebound when any value (the like included) changed.
 */
class StoriesDiffCallback : DiffUtil.ItemCallback<StoryItem>() {
    override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean = oldItem == newItem
}
