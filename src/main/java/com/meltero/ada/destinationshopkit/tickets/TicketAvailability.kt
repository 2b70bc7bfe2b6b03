/*
 * Classifies a requested ticket count against its contingent; each variant exposes that contingent
 * and passes its categoryId to the base class.
 */
package com.meltero.ada.destinationshopkit.tickets

sealed class TicketAvailability(val categoryId: Long?) {
    abstract val contingent: TicketContingent

    data class Available(override val contingent: TicketContingent) : TicketAvailability(contingent.categoryId)
    data class Exceeded(override val contingent: TicketContingent) : TicketAvailability(contingent.categoryId)

    companion object {
        fun init(count: Int, available: Int, categoryId: Long?, date: String): TicketAvailability {
            val contingent = TicketContingent(available, categoryId, date)
            return when {
                // A count equal to the available amount still fits: count 3 with available 3 is
                // Available, count 4 is Exceeded.
                count <= available -> Available(contingent)
                else -> Exceeded(contingent)
            }
        }
    }
}
