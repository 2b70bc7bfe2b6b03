/*
 * Tells DiffUtil how two filter lists line up: identity comes from the item kind and id, and
 * content comes from data-class equality.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback

internal class FilterItemDiffCallback(
    override val oldList: List<FilterItem>,
    override val newList: List<FilterItem>
) : DefaultDiffUtilCallback<FilterItem>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return when {
            // Spacers are singletons, so any top matches any top, and DiffUtil pairs them by
            // order.
            oldItem is FilterItem.SectionTop && newItem is FilterItem.SectionTop -> true
            oldItem is FilterItem.SectionBottom && newItem is FilterItem.SectionBottom -> true

            // A header keeps its identity when its selection changes. areContentsTheSame then
            // returns false, so the header is rebound instead of removed and inserted.
            oldItem is FilterItem.Header && newItem is FilterItem.Header -> oldItem.section.id == newItem.section.id
            oldItem is FilterItem.Row && newItem is FilterItem.Row -> oldItem.option.id == newItem.option.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Header equality compares section and selected, and Row equality compares option and
        // isSelected. The spacer objects are equal only to themselves.
        return oldItem == newItem
    }
}
