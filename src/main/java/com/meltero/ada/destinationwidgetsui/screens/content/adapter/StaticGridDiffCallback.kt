package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

/**
 * Grid cells are the same cell when they show the same entry of the same content type; a cell is
 * rebound when any of its values changed (a like included).
 */
class StaticGridDiffCallback : DiffUtil.ItemCallback<GridItem>() {
    override fun areItemsTheSame(oldItem: GridItem, newItem: GridItem): Boolean =
        oldItem.itemId == newItem.itemId && oldItem.contentType == newItem.contentType

    override fun areContentsTheSame(oldItem: GridItem, newItem: GridItem): Boolean = oldItem == newItem
}
