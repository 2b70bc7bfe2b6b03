/*
 * Sets up and updates priority boarding ticket configurations in an order, and keeps their nested
 * tickets aligned across the order. For non-EPR3 tickets, setupConfiguration fetches variants
 * straight from the ticket's selected route. For EPR3 tickets it first looks up connections, uses
 * the first outward route to set the reservation flag and build a route identifier, and then
 * fetches variants for that route. fetchVariants passes each response to setIsHideTraveller before
 * setup checks isHideTraveller. syncNestedPriorityBoardingTickets treats the order's first ticket
 * as the base and copies its runs, reduction, medium and nested tickets onto the other tickets.
 */
package com.meltero.ada.destinationticketui.order.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.value
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationshopkit.transport.response.TransportRoutesResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import timber.log.Timber

class PriorityBoardingConfigurationHelper(
    private val baseOrderViewModel: BaseOrderViewModel,
    transportRepository: TransportRepository,
    private val ticketFactory: TicketFactory
) : TicketConfigurationHelper<PriorityBoardingConfiguration>(baseOrderViewModel, transportRepository) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun setupConfiguration(ticket: PriorityBoardingConfiguration): Result<TicketConfiguration> {
        if (!ticket.isEpr3Ticket) {
            // Non-EPR3 tickets skip the connection lookup and act as their own route identifier.
            return fetchVariants(ticket) as Result<TicketConfiguration>
        }

        // When no connection identifier can be built from the ticket, the unchanged ticket is
        // returned through Result.init without any fetch.
        val connectionIdentifier = TransportRepository.ConnectionIdentifier.init(ticket) ?: return Result.init { ticket }

        val result = fetchConnections(connectionIdentifier)
            .map {
                updatePriorityTicketForReservation(ticket, it).value
            }

        // A failed connection lookup keeps its exception, and a successful lookup that yields no
        // identifier becomes TicketConfigurationError.
        val routeIdentifier = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> return Result.Failure(result.exception)
        } ?: return Result.Failure(TicketOrderError.TicketConfigurationError)


        return when (val variants = fetchVariants(routeIdentifier)) {
            is Result.Success -> {
                // This check must come after fetchVariants, because that call updates the
                // hide-traveller state from the response.
                if (isHideTraveller) {
                    ticket.hideTravellerAndUseAnonymous()
                }
                Result.init {
                    handleFetchVariants(
                        variants.value,
                        ticket
                    )
                }
            }
            is Result.Failure -> Result.Failure(variants.exception)
        }
    }

    override suspend fun handleConfigurationModification(
        transportTicket: PriorityBoardingConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> {
        // An unchanged value returns the ticket as it is, so no refetch happens.
        if (newValue == oldValue) return Result.Success(transportTicket)
        // A null or unrecognised property id falls through to else, which leaves the ticket
        // untouched.
        when (propertyId?.let { PriorityBoardingConfiguration.Fields.from(it) }) {
            PriorityBoardingConfiguration.Fields.DATE_TIME,
            PriorityBoardingConfiguration.Fields.FROM_STATION,
            PriorityBoardingConfiguration.Fields.CLASS,
            PriorityBoardingConfiguration.Fields.TO_STATION -> {}
            // The chosen run's variants hold the reductions and media to choose from.
            PriorityBoardingConfiguration.Fields.OUTWARD_RUN -> return if (transportTicket.isEpr3Ticket) Result.Success(transportTicket) else fetchVariants(transportTicket)
            else -> return Result.Success(transportTicket)
        }
        // Both runs were chosen for the previous date, stations or class, so they are cleared
        // before setup runs again with the new inputs.
        transportTicket.outwardRun = null
        transportTicket.returnRun = null
        return setupConfiguration(transportTicket)
    }

    fun syncNestedPriorityBoardingTickets(ticket: TicketConfiguration) {
        val baseTicket = ticket as? PriorityBoardingConfiguration ?: return
        // Only the ticket at index 0 acts as the base; a ticket that is absent gives -1 and also
        // returns here.
        val firstTicketIndex = baseOrderViewModel.order.tickets.indexOfFirst {
            it.id == ticket.id
        }
        if (firstTicketIndex != 0) return
        baseOrderViewModel.order.tickets.forEach {
            if (it.id == baseTicket.id) return@forEach
            val nestedTickets = (it as? PriorityBoardingConfiguration)?.nestedEpr3Tickets

            // Tickets whose nested count matches the base are skipped. A ticket that is not a
            // priority boarding configuration yields a null count, so it reaches the copy step,
            // which then returns without change.
            if (nestedTickets?.size == baseTicket.nestedEpr3Tickets.size) return@forEach

            copyNestedPriorityBoardingTickets(it, baseTicket)
        }
    }

    /**
     * Leaves the target unchanged when either argument is not a PriorityBoardingConfiguration.
     */
    fun copyNestedPriorityBoardingTickets(ticket: TicketConfiguration, baseTicket: TicketConfiguration?) {
        val baseNestedTickets = baseTicket as? PriorityBoardingConfiguration ?: return
        var priorityBoardingTicket = ticket as? PriorityBoardingConfiguration ?: return
        priorityBoardingTicket.outwardRun = baseNestedTickets.outwardRun
        priorityBoardingTicket.returnRun = baseNestedTickets.returnRun
        priorityBoardingTicket.reduction = baseNestedTickets.reduction
        priorityBoardingTicket.medium = baseNestedTickets.medium

        // Each nested ticket is rebuilt through the factory from its initial configuration, takes
        // the target's traveller, and counts as a return leg when its key equals the RETURN_RUN
        // field id. A failure is logged, and only that nested ticket is skipped.
        baseNestedTickets.nestedEpr3Tickets.forEach { (key, epr3Ticket) ->
            try {
                val nestedTicket = ticketFactory.createTicket(epr3Ticket.initialConfiguration)
                val nestedPriorityTicket = nestedTicket as? PriorityBoardingConfiguration ?: return@forEach
                nestedPriorityTicket.medium = epr3Ticket.medium
                nestedPriorityTicket.outwardRun = epr3Ticket.outwardRun
                nestedPriorityTicket.returnRun = epr3Ticket.returnRun
                nestedPriorityTicket.reduction = epr3Ticket.reduction
                nestedPriorityTicket.offers = epr3Ticket.offers
                nestedPriorityTicket.travellerId = ticket.travellerId
                nestedPriorityTicket.segmentPrices = epr3Ticket.segmentPrices
                nestedPriorityTicket.segmentId = epr3Ticket.segmentId
                priorityBoardingTicket.addNestedEpr3Ticket(nestedPriorityTicket, key == PriorityBoardingConfiguration.Fields.RETURN_RUN.id)
            } catch (exception: Exception) {
                Timber.e(exception, "Could not copy nested ticket from base ticket to new ticket")
            }
        }
        // The top-level offers become all nested tickets' offers flattened in map order, replacing
        // the offers copied from nowhere above.
        priorityBoardingTicket.offers =
            priorityBoardingTicket.nestedEpr3Tickets.flatMap { it.value.offers }
    }

    private suspend fun fetchVariants(routeIdentifier: TransportRouteIdentifier): Result<TransportVariantDimensionResponse> {
        val transportRoute = routeIdentifier.selectedRoute()
        return transportRepository.findVariants(transportRoute).also {
            setIsHideTraveller(it)
        }
    }

    fun updatePriorityTicketForReservation(
        ticket: TransportTicketConfiguration,
        response: TransportRoutesResponse
    ): Result<TransportRouteIdentifier> {
        // Only the first route of the first outward list is used. A missing route, or a route with
        // no segments, fails with TicketConfigurationError.
        val transportRoute = response.outward.firstOrNull()?.firstOrNull() ?: return Result.Failure(TicketOrderError.TicketConfigurationError)

        if (transportRoute.segments.isEmpty()) return Result.Failure(TicketOrderError.TicketConfigurationError)

        when (ticket) {
            is PriorityBoardingConfiguration -> {
                // The flag is true only when every segment is AVAILABLE or REQUIRED. For example,
                // [AVAILABLE, REQUIRED] gives true, while [AVAILABLE, any other state] gives
                // false.
                ticket.connectionHasReservation =
                    transportRoute.segments.all { it.reservation == TransportSegment.Reservation.AVAILABLE || it.reservation == TransportSegment.Reservation.REQUIRED }
                return Result.init { TransportRouteIdentifier.StandardRouteIdentifier(transportRoute.id) }
            }
            else -> return Result.Failure(TicketOrderError.TicketConfigurationError)
        }
    }

    private suspend fun fetchConnections(connectionIdentifier: TransportRepository.ConnectionIdentifier) = transportRepository.findConnections(connectionIdentifier)
}
