/*
 * Tells the list differ which guest items are the same entry and whether their content changed.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests

import androidx.recyclerview.widget.DiffUtil

object GuestsItemDiffUtil : DiffUtil.ItemCallback<GuestsItem>() {

    override fun areItemsTheSame(oldItem: GuestsItem, newItem: GuestsItem): Boolean {
        return when (oldItem) {
            is GuestsItem.SectionTop -> newItem is GuestsItem.SectionTop
            is GuestsItem.SectionBottom -> newItem is GuestsItem.SectionBottom
            is GuestsItem.Row -> newItem is GuestsItem.Row && oldItem.titleId == newItem.titleId
        }
    }

    override fun areContentsTheSame(oldItem: GuestsItem, newItem: GuestsItem): Boolean {
        // Row equality compares every constructor field, and the two section objects are single
        // instances.
        return oldItem == newItem
    }
}
