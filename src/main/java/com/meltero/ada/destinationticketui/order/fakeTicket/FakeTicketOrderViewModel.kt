/*
 * Drives the base order flow for placeholder tickets and uses delays to stand in for network work.
 * Each appended ticket copies its duration and travel date from the first ticket in the order.
 * Requesting offers waits 200 ms per ticket and returns the order unchanged. Adding to the cart
 * only logs when the order holds a ticket of another type.
 */
package com.meltero.ada.destinationticketui.order.fakeTicket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.config.FakeTicketConfig
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class FakeTicketOrderViewModel(
    userRepository: UserRepository,
    externalServices: ExternalServices,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    viewModelScope: CoroutineScope,
    jsrCard: Boolean,
    ticketCorner: Boolean
): BaseOrderViewModel(
    viewModelScope = viewModelScope,
    externalServices = externalServices,
    userRepository = userRepository,
    ticketFactory = ticketFactory,
    personalisationRepository = personalisationRepository
) {

    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?
    ): Result<TicketConfiguration> {
        // Only the first ticket is consulted. If the order is empty or that ticket is another
        // type, the defaults below apply.
        val existingTicket = (order.tickets.getOrNull(0) as? FakeTicketConfig)
        // If the appended ticket is not a FakeTicketConfig, the method returns a Failure instead
        // of throwing.
        val newTicket = order.appendTicket() as? FakeTicketConfig
            ?: return Result.Failure(IllegalStateException("Could not append ticket"))

        return Result.init {
            // With no earlier fake ticket, the duration becomes 1 and the travel date stays null.
            newTicket.duration = existingTicket?.duration ?: 1
            newTicket.travelDate = existingTicket?.travelDate
            newTicket
        }
    }

    override val ticketTitle: PluralizedTitle? = null
    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        // A ticket of another type is only logged. The method still returns normally.
        if (order.tickets.any { it !is FakeTicketConfig }) {
            Timber.e("Offers can only be requested for `FakeTicket`")
        }

        // No value is ever set on this LiveData, so observers receive nothing.
        return MutableLiveData()
    }

    /**
     * The wait scales with the order size: three tickets wait 600 ms.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> {
        // Simulate work
        delay(order.tickets.size * 200L)
        return Result.init { order }
    }

    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> {
        // Unlike addTicketToOrder, a wrong ticket type here throws instead of returning a Failure.
        val fakeTicket = ticket as? FakeTicketConfig
            ?: throw IllegalArgumentException("Ticket is no FakeTicketConfig")

        // Only tickets without a traveller id get the 500 ms pause. The property id and the values
        // are ignored, and the ticket is returned unchanged.
        if (fakeTicket.travellerId == null) {
            delay(500L)
        }

        return Result.Success(ticket)
    }
}
