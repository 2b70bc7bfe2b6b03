package com.meltero.ada.destinationwidgetsui.ticket.holders

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

/**
 * The ticket medium's id is the row identity; a row is rebound when its values, its selection or
 * its loading state changed.
 */
class AdditionTicketDiffCallback : DiffUtil.ItemCallback<TicketItem.AdditionTicketUiModel>() {

    override fun areItemsTheSame(oldItem: TicketItem.AdditionTicketUiModel, newItem: TicketItem.AdditionTicketUiModel): Boolean =
        oldItem.ticketMedium.id == newItem.ticketMedium.id

    override fun areContentsTheSame(oldItem: TicketItem.AdditionTicketUiModel, newItem: TicketItem.AdditionTicketUiModel): Boolean =
        oldItem == newItem && oldItem.isSelected == newItem.isSelected && oldItem.isLoading == newItem.isLoading
}
