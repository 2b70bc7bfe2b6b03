/*
 * Compares list entries in DiffUtil's item-callback form. Two products count as the same entry
 * only when both id and eventDate match, so one id with a new date is treated as a removal plus an
 * insertion. All other kinds compare by equality.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import androidx.recyclerview.widget.DiffUtil

internal object ProductListViewItemDiffCallback : DiffUtil.ItemCallback<ProductListViewItem>() {
    override fun areItemsTheSame(
        oldItem: ProductListViewItem,
        newItem: ProductListViewItem
    ): Boolean = when {
        oldItem is ProductListViewItem.Item && newItem is ProductListViewItem.Item -> {
            oldItem.id == newItem.id && oldItem.eventDate == newItem.eventDate
        }
        else -> newItem == oldItem
    }

    override fun areContentsTheSame(
        oldItem: ProductListViewItem,
        newItem: ProductListViewItem
    ) = newItem == oldItem
}
