/*
 * Supplies the positional diff that the adapter's items setter passes to DiffUtil.calculateDiff,
 * using the same rules as ProductListViewItemDiffCallback.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback

internal class ProductListViewItemDiffUtil(
    override val oldList: List<ProductListViewItem>,
    override val newList: List<ProductListViewItem>
) : DefaultDiffUtilCallback<ProductListViewItem>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            oldItem is ProductListViewItem.Item && newItem is ProductListViewItem.Item -> {
                // A product with a matching id but a different eventDate counts as a different
                // entry, so it is animated as removed and inserted rather than changed.
                oldItem.id == newItem.id && oldItem.eventDate == newItem.eventDate
            }
            else -> newItem == oldItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        // Contents compare with equals, so any difference that equals reports in an entry with the
        // same identity triggers a rebind of that row.
        return newList[newItemPosition] == oldItem
    }
}
