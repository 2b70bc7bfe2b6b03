/*
 * Tells DiffUtil how to compare AdditionAnotherUiModel entries: both checks return true
 * unconditionally, so any old and new instance count as the same unchanged item, and the row is
 * never moved or rebound because of a diff.
 */
package com.meltero.ada.destinationwidgetsui.ticket.holders

import androidx.recyclerview.widget.DiffUtil

import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

internal class AdditionAnotherTicketDiffCallback : DiffUtil.ItemCallback<TicketItem.AdditionAnotherUiModel>() {
  override fun areItemsTheSame(
    oldItem: TicketItem.AdditionAnotherUiModel,
    newItem: TicketItem.AdditionAnotherUiModel
  ): Boolean = true

  override fun areContentsTheSame(
    oldItem: TicketItem.AdditionAnotherUiModel,
    newItem: TicketItem.AdditionAnotherUiModel
  ): Boolean = true
}
