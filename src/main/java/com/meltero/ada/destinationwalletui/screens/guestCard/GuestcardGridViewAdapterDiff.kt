/*
 * Lets DiffUtil match guest card grid items by id and redraw an item only when it differs by
 * equals from its older version.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import androidx.recyclerview.widget.DiffUtil

class GuestcardGridViewAdapterDiff : DiffUtil.ItemCallback<GuestcardGridView.ViewModel.Item>() {
    override fun areItemsTheSame(oldItem: GuestcardGridView.ViewModel.Item, newItem: GuestcardGridView.ViewModel.Item): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GuestcardGridView.ViewModel.Item, newItem: GuestcardGridView.ViewModel.Item): Boolean = oldItem == newItem
}
