/*
 * Ticket availability for a category on a given date, with unlimited stock reported as a fixed
 * count.
 */
package com.meltero.ada.destinationshopkit.tickets

private const val COUNT_INFINITE_AVAILABLE = 10_000

data class TicketContingent(
    private val _available: Int,
    val categoryId: Long?,
    val date: String
) {
    /**
     * A raw count of -1 means unlimited and reads as 10,000; any other value, such as 0, passes
     * through unchanged.
     */
    val available: Int
        get() = if (_available == -1) COUNT_INFINITE_AVAILABLE else _available
}
