/*
 * Turns the outcome of a ticket count restriction into a localized message, plus a flag saying
 * whether it stops the purchase. Each subclass carries the restriction and a label.
 * localizedString picks the string resource by subclass and fills in the label and counts.
 */
package com.meltero.ada.destinationticketui.order

import android.content.Context
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.tickets.TicketCountRestriction

sealed class TicketCountRestrictionMessage(val isPurchaseBlocking: Boolean) {
    data class MaxExceeded(val restriction: TicketCountRestriction, val label: String):
        TicketCountRestrictionMessage(isPurchaseBlocking = true)

    /**
     * This case blocks only when count lies outside min..max: with min = max = 4, a count of 4
     * does not block, while 3 or 5 does.
     */
    data class MinEqualsMax(val restriction: TicketCountRestriction, val count: Int, val label: String):
        TicketCountRestrictionMessage(isPurchaseBlocking = count < restriction.min || count > restriction.max)

    data class MinNotReached(val restriction: TicketCountRestriction, val count: Int, val label: String):
        TicketCountRestrictionMessage(isPurchaseBlocking = true)

    fun localizedString(context: Context): String {
        when (this) {
            is MaxExceeded -> {
                return context.getString(
                        R.string.The_maximum_amount_of____purchasable_in_this_booking_process_has_been_reached,
                        label
                )
            }
            is MinEqualsMax -> {
                // The singular word is used only when min is 1, so min 1 gives Ticket and min 2
                // gives Tickets.
                val maxTerm = when (restriction.min) {
                    1 -> context.getString(R.string.Ticket)
                    else -> context.getString(R.string.Tickets)
                }
                return context.getString(
                        R.string.___is_only_bookable_for_an_amount_of______,
                        label,
                        restriction.min.toString(),
                        maxTerm
                )

            }
            is MinNotReached -> {
                // This is the shortfall shown to the user, so min 5 and count 2 give "3".
                val missingTicketCount = (restriction.min - count).toString()
                return context.getString(
                        R.string.Please_select_______to_proceed_with_the_booking,
                        missingTicketCount,
                        label
                )
            }
        }
    }
}
