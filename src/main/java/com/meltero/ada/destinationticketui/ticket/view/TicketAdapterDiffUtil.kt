/*
 * Tells DiffUtil how two ticket lists differ for the pager adapter, using TicketItem equality for
 * both identity and contents.
 */
package com.meltero.ada.destinationticketui.ticket.view

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback
import com.meltero.ada.destinationticketui.order.TicketItem

class TicketAdapterDiffUtil(
    override val oldList: List<TicketItem>,
    override val newList: List<TicketItem>
) : DefaultDiffUtilCallback<TicketItem>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Because equality also decides identity, a ticket whose data changed is treated as one
        // item removed and another inserted.
        return newItem == oldItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return newItem == oldItem
    }
}
