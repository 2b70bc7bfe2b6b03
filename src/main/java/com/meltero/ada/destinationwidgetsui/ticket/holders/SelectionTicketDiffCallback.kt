/*
 * Lets DiffUtil match selection ticket rows between list updates.
 */
package com.meltero.ada.destinationwidgetsui.ticket.holders

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

internal class SelectionTicketDiffCallback : DiffUtil.ItemCallback<TicketItem.SelectionTicketUiModel>() {

    override fun areItemsTheSame(
        oldItem: TicketItem.SelectionTicketUiModel,
        newItem: TicketItem.SelectionTicketUiModel
    ): Boolean {
        // Identity is the media type value alone, so rows sharing one count as the same item.
        return oldItem.mediaTypeValue == newItem.mediaTypeValue
    }

    override fun areContentsTheSame(
        oldItem: TicketItem.SelectionTicketUiModel,
        newItem: TicketItem.SelectionTicketUiModel
    ): Boolean {
        // Only a change in selection redraws a row; other fields of the model are not compared.
        return oldItem.mediaTypeValue == newItem.mediaTypeValue && oldItem.isSelected == newItem.isSelected
    }
}
