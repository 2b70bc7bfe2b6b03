/*
 * A shared base for transport ticket configuration in which subclasses build and update
 * configurations. The common path looks up route variants, then adjusts the ticket's reduction and
 * medium from the variant restrictions. fetchVariants calls setIsHideTraveller before mapping the
 * result through handleFetchVariants. Once isHideTraveller is set, it stays set across calls, so
 * one matching response also hides the traveller for later tickets handled by the same helper.
 */
package com.meltero.ada.destinationticketui.order.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.model.TransportReductionRestriction
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel

abstract class TicketConfigurationHelper<T: TransportTicketConfiguration>(
    private val baseOrderViewModel: BaseOrderViewModel,
    val transportRepository: TransportRepository,
) {
    /**
     * Only setIsHideTraveller changes this, and only from false to true; nothing shown here resets
     * it.
     */
    var isHideTraveller: Boolean = false


    abstract suspend fun setupConfiguration(ticket: T): Result<TicketConfiguration>

    @Throws(TicketOrderError::class)
    abstract suspend fun handleConfigurationModification(
        transportTicket: T,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration>

    //region Configuration
    suspend fun fetchVariants(ticket: TransportTicketConfiguration): Result<TicketConfiguration> {
        // Without a selected route, no lookup is made and the ticket is returned unchanged as the
        // result.
        val selectedRoute = ticket.routeIdentifier?.selectedRoute() ?: return Result.init { ticket }

        val variants = transportRepository.findVariants(selectedRoute)
        // This must run before the check below, so that a hide-traveller reduction in this
        // response takes effect on this ticket.
        setIsHideTraveller(variants)

        if (isHideTraveller) {
            ticket.hideTravellerAndUseAnonymous()
        }

        return variants.map { handleFetchVariants(it, ticket) }
    }

    fun handleFetchVariants(
        response: TransportVariantDimensionResponse,
        ticket: TransportTicketConfiguration
    ): TicketConfiguration {
        // An existing reduction is replaced by the first restriction value that contains it,
        // ignoring case, or by null if none matches. For example, "half" against the restriction
        // "Half-Fare" becomes "Half-Fare".
        ticket.reduction?.let {
            ticket.reduction = getReductionRestriction(it, response.reductionRestrictions)

        } ?: run {
            if (ticket is PriorityBoardingConfiguration && ticket.isEpr3Ticket) {
                val reduction = getReductionRestriction(
                    TransportTicketConfiguration.defaultHideTravellerReduction,
                    response.reductionRestrictions
                )
                ticket.reduction = reduction
            }
        }

        // Only an unset medium is filled. Just the first media restriction is tried, and if
        // TicketMedium.init returns null, the medium stays unset.
        if (ticket.medium == null) {
            response.mediaRestrictions.firstOrNull()?.let {
                val mediaRestriction = TicketMedium.init(it)
                if (mediaRestriction != null) {
                    baseOrderViewModel.changeTicketValue(
                        mediaRestriction,
                        MountainRailwayTicketConfiguration.Fields.MEDIUM.id,
                        ticket.id
                    )
                }
            }
        }
        return ticket
    }

    fun getReductionRestriction(
        reduction: String,
        reductionRestrictions: List<TransportReductionRestriction>
    ): String? {
        return reductionRestrictions.firstOrNull {
            it.value.contains(reduction, ignoreCase = true)
        }?.value
    }

    fun setIsHideTraveller(result: Result<TransportVariantDimensionResponse>) {
        // This returns early if the flag is already set or the lookup failed; an empty restriction
        // list also leaves the flag false.
        if (isHideTraveller || result !is Result.Success) return
        val reductionRestrictions = result.value.reductionRestrictions
        if (reductionRestrictions.isEmpty()) return
        if (reductionRestrictions.any { TransportTicketConfiguration.run { it.value.isReductionToHideTraveller() } }) {
            isHideTraveller = true
        }
    }
    //endregion
}
