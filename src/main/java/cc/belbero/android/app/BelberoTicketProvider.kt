package cc.belbero.android.app

import cc.belbero.skilinekit.persistence.AppDatabase
import com.meltero.ada.destinationwalletui.environment.TicketsProvider

/**
 * Provides [TicketsProvider] by checking whether a ticket is stored
 * in the app database.
 */
class BelberoTicketProvider(private val appDatabase: AppDatabase) : TicketsProvider {
    /**
     * True only when the DAO finds a stored ticket with this id; otherwise false.
     */
    override suspend fun hasTicket(ticketId: Long): Boolean =
        appDatabase.ticketEntityDao().findByIdAsObject(ticketId) != null
}
