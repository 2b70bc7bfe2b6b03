package com.meltero.ada.destinationmap.content

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

/**
 * Compares map list items for DiffUtil. Only MapContentItem values can count as the same item,
 * matched by id. Two Event items must also have equal eventInformation, so a changed event is
 * replaced rather than updated in place.
 */
object MapContentItemDiffCallback : DiffUtil.ItemCallback<MapItem>() {

    override fun areItemsTheSame(oldItem: MapItem, newItem: MapItem): Boolean {
        if (oldItem !is MapItem.MapContentItem)
            return false
        if (newItem !is MapItem.MapContentItem)
            return false

        if (oldItem is MapItem.MapContentItem.Event && newItem is MapItem.MapContentItem.Event) {
            return oldItem.id == newItem.id && oldItem.eventInformation == newItem.eventInformation
        }

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MapItem, newItem: MapItem): Boolean {
        return if (oldItem is MapItem.MapContentItem && newItem is MapItem.MapContentItem) {
            // Uses equals, which covers every property when the items are data classes.
            return oldItem == newItem
        } else {
            false
        }
    }

}
