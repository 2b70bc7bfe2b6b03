/*
 * Lists event information rows, each with a buy ticket button. showBookTicket sets the same
 * bookable flag on every row. A click hands that row's EventInformation to onClickBuyTicket, and
 * the button's listener is cleared when the row is recycled.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationwidgetsui.databinding.ItemProductEventBinding
import java.util.Locale

internal class ProductAllEventsAdapter(
    private val items: List<EventInformation>,
    private val showBookTicket: Boolean,
    private val onClickBuyTicket: (EventInformation) -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductEventBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Rows whose binding is not an event item are skipped.
            if (it !is ItemProductEventBinding) return@bind
            // The click lambda captures this item, so a click reports the event that was bound at
            // this position.
            val eventInfo = items[position]
            it.eventInfo = items[position]
            it.canBeBooked = showBookTicket
            val bookATicketText = it.root.context
                .getString(R.string.Book_a_Ticket)
                .lowercase(Locale.getDefault())
            it.buyTicketButton.text = bookATicketText
            it.buyTicketButton.setOnClickListener {
                onClickBuyTicket(eventInfo)
            }
        }
    }

    /**
     * Removes the click listener so a recycled view no longer holds the callback and its captured
     * item until it is bound again.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        (holder.binding as? ItemProductEventBinding)?.let { binding ->
            binding.buyTicketButton.setOnClickListener(null)
        }
        super.onViewRecycled(holder)
    }
}
