/*
 * Supplies the ticket pager with one page per TicketItem: a ticket page, an add-ticket page or a
 * sign-up prompt. updateTickets() diffs the new list against the current one, swaps it in and
 * dispatches the changes. The ticketItems setter recomputes the stable ids that
 * FragmentStateAdapter uses to decide which fragments to keep.
 */
package com.meltero.ada.destinationticketui.ticket.view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meltero.ada.destinationticketui.order.TicketItem
import com.meltero.ada.destinationticketui.ticket.TicketFragment
import java.net.URI

class TicketViewPagerAdapter(
    fragment: Fragment,
    private val url: URI,
    private val bannerText: String?,
    private val guestcardTicket: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * Appending the URL gives adapters built for different URLs different add-ticket result keys.
     */
    private val newTicketRequestKey = "REQUEST_KEY_ADD_TICKET_ACTION$url"

    private var hashCodes = emptyList<Long>()

    var ticketItems: List<TicketItem> = emptyList()
        /**
         * Ids are rebuilt on every assignment so they stay index-aligned with the list. Tickets
         * use the hash of their id, and the two special pages use fixed negative ids, so a
         * NewTicket item has id -1 wherever it sits.
         */
        private set(value) {
            field = value
            hashCodes = field.map {
                when (it) {
                    is TicketItem.Ticket -> it.id.hashCode().toLong()
                    is TicketItem.NewTicket -> ITEM_NEW_TICKET_ID
                    is TicketItem.NotSignedIn -> ITEM_NOT_SIGN_IN_ID
                }
            }
        }

    override fun getItemCount(): Int = ticketItems.size

    @Suppress("MagicNumber", "ComplexMethod")
    override fun createFragment(position: Int): Fragment = when (val item = ticketItems[position]) {
        is TicketItem.Ticket -> {
            TicketFragment.instance(
                item.id,
                url,
                bannerText,
                guestcardTicket
            )
        }

        is TicketItem.NewTicket -> {
            NewTicketFragment.instance(newTicketRequestKey)
        }

        is TicketItem.NotSignedIn -> {
            NotSignedInTicketFragment.instance()
        }
    }

    override fun getItemId(position: Int): Long {
        return hashCodes[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return hashCodes.contains(itemId)
    }

    fun updateTickets(newList: List<TicketItem>) {
        val diff = TicketAdapterDiffUtil(ticketItems, newList)
        val result = DiffUtil.calculateDiff(diff)
        // Replaced before dispatching so that getItemId and createFragment already see the new
        // items when the pager reacts.
        ticketItems = newList
        result.dispatchUpdatesTo(this)
    }

    companion object {
        private const val ITEM_NEW_TICKET_ID = -1L
        private const val ITEM_NOT_SIGN_IN_ID = -2L
    }
}
