package com.meltero.ada.destinationwidgetsui.widget.map

import androidx.recyclerview.widget.DiffUtil

/**
 * Embedded maps are the same map by map id and are rebound when any value changed.
 */
object EmbeddedMapViewItemDiffUtil : DiffUtil.ItemCallback<EmbeddedMapViewItem>() {
    override fun areItemsTheSame(oldItem: EmbeddedMapViewItem, newItem: EmbeddedMapViewItem): Boolean = oldItem.mapId == newItem.mapId

    override fun areContentsTheSame(oldItem: EmbeddedMapViewItem, newItem: EmbeddedMapViewItem): Boolean = oldItem == newItem
}
