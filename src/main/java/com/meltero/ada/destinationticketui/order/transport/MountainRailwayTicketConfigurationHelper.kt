/*
 * Drives the setup of a mountain railway ticket while it is being ordered. It looks up routes for
 * the ticket's stations and date, picks a route or asks the user for one, and then loads variants
 * for that route. When a field is edited, the handler either clears the route and repeats that
 * lookup, or only refreshes variants, or just updates the ticket's priority boarding addons. All
 * changes are made in place on the ticket object passed in. The route and variant lists cached in
 * transportRepository are read by both the route preselection and the addon updates.
 */
package com.meltero.ada.destinationticketui.order.transport

import android.content.res.Resources
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.suspendFlatMap
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.TransportRouteDeciderAndCombiner
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import timber.log.Timber

/**
 * Holds no state of its own beyond its collaborators; every call works on the ticket it is given.
 */
class MountainRailwayTicketConfigurationHelper(
    private val baseOrderViewModel: BaseOrderViewModel,
    transportRepository: TransportRepository,
    private val ticketFactory: TicketFactory,
    private val resources: Resources,
) : TicketConfigurationHelper<MountainRailwayTicketConfiguration>(baseOrderViewModel, transportRepository) {

    /**
     * Routes are fetched first, with the ticket's current route as a hint for preselection. A
     * failure is passed on under the wider result type without calling fetchVariants.
     */
    override suspend fun setupConfiguration(ticket: MountainRailwayTicketConfiguration): Result<TicketConfiguration> {
        return when (val result = fetchRoutes(ticket, ticket.routeIdentifier)) {
            is Result.Success -> fetchVariants(result.value)
            is Result.Failure -> result.map { it }
        }
    }

    override suspend fun handleConfigurationModification(
        transportTicket: MountainRailwayTicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?,
    ): Result<TicketConfiguration> {
        // Equal values need no lookup, so the ticket is returned untouched.
        if (newValue == oldValue) {
            return Result.Success(transportTicket)
        }

        // Captured before any branch can clear it, so fetchRoutes can still preselect a route with
        // the same segments after the stations or date change.
        val previousRouteIdentifier = transportTicket.routeIdentifier
        var shouldSetupConfiguration = true
        // A null or unrecognised propertyId falls into the else branch and triggers no lookup.
        when (propertyId?.let { MountainRailwayTicketConfiguration.Fields.from(it) }) {
            MountainRailwayTicketConfiguration.Fields.OUTWARD_DATE,
            MountainRailwayTicketConfiguration.Fields.FROM_STATION,
            MountainRailwayTicketConfiguration.Fields.TO_STATION,
            MountainRailwayTicketConfiguration.Fields.CLASS,
            MountainRailwayTicketConfiguration.Fields.RETURN_TRIP -> {
                // These fields decide which routes exist, so the chosen route is cleared and
                // routes are looked up again. Addons depend on the route, so they
                // are removed too.
                transportTicket.routeIdentifier = null
                (transportTicket as? AddonCapable)?.removeAddonTicketConfigurations()
            }
            MountainRailwayTicketConfiguration.Fields.ROUTE -> {
                // Addons are dropped only when the newly set route differs from the previous one.
                if (transportTicket.routeIdentifier != oldValue) {
                    (transportTicket as? AddonCapable)?.removeAddonTicketConfigurations()
                }
                // The chosen route's variants hold the reductions and media to choose from.
                return fetchVariants(transportTicket)
            }
            MountainRailwayTicketConfiguration.Fields.TRAVELLER -> {
                // Only a SWISSPASS or KEYCARD medium is cleared when the traveller changes; any
                // other medium stays.
                if (listOf(MediaType.Value.SWISSPASS, MediaType.Value.KEYCARD).contains(transportTicket.medium?.medium)) {
                    transportTicket.medium = null
                }
                shouldSetupConfiguration = false
            }
            MountainRailwayTicketConfiguration.Fields.REDUCTION -> {
                // May throw TicketOrderError if the addons' variants do not offer the new
                // reduction, and that error leaves this method.
                updateTicketAddonProperty(transportTicket, propertyId, newValue)

                transportTicket.updateTravellerForAnonymousReduction()

                shouldSetupConfiguration = false
            }
            MountainRailwayTicketConfiguration.Fields.MEDIUM -> {
                updateTicketAddonProperty(transportTicket, propertyId, newValue)
                shouldSetupConfiguration = false
            }
            else -> {
                shouldSetupConfiguration = false
            }
        }

        // Checked after the branch has run, so for a station change the route and addons are
        // already cleared when this failure is returned. A null fromStationId never counts as
        // identical.
        if (isDestinationsIdentical(transportTicket)) {
            return Result.Failure(
                TicketOrderError.TicketNotAvailable(
                    resources.getString(R.string.From_Station_and_To_Station_should_be_different),
                )
            )
        }

        // Only route-defining fields reach a new route lookup; the others return the edited ticket
        // as is.
        return if (shouldSetupConfiguration) {
            fetchRoutes(transportTicket, previousRouteIdentifier).suspendFlatMap { fetchVariants(it) }
        } else {
            Result.Success(transportTicket)
        }
    }

    private fun isDestinationsIdentical(transportTicket: MountainRailwayTicketConfiguration): Boolean {
        return transportTicket.fromStationId != null && transportTicket.fromStationId == transportTicket.toStationId
    }

    /**
     * Does nothing unless both tickets are MountainRailwayTicketConfiguration. Only priority
     * boarding addons of the base ticket are carried over. Each addon is tried on its own, so one
     * failing copy is logged and the rest still run.
     */
    fun copyTicketAddon(ticket: TicketConfiguration, baseTicket: TicketConfiguration?) {
        val oldTicketConfiguration = baseTicket as? MountainRailwayTicketConfiguration ?: return
        val newTicketConfiguration = ticket as? MountainRailwayTicketConfiguration ?: return

        oldTicketConfiguration.ticketAddons.forEach { addon ->
            try {
                val oldAddonConfiguration = oldTicketConfiguration.addonTicketConfiguration(addon)
                if (oldAddonConfiguration is PriorityBoardingConfiguration) {
                    // The new addon is built from the new ticket's addon with the same id as the
                    // one being copied, so it keeps the new ticket's own values.
                    val newPriorityTicket = newTicketConfiguration
                        .ticketAddons
                        .find { it.id == addon.id }
                        ?.ticketConfiguration
                        ?.let { ticketFactory.createTicket(it) as? PriorityBoardingConfiguration }

                    // Skipped when the new ticket has no addon with that id or the factory does
                    // not build a PriorityBoardingConfiguration.
                    newPriorityTicket?.let {
                        it.fromStationId = oldAddonConfiguration.fromStationId
                        it.toStationId = oldAddonConfiguration.toStationId
                        it.medium = oldAddonConfiguration.medium
                        it.outwardRun = oldAddonConfiguration.outwardRun
                        it.returnRun = oldAddonConfiguration.returnRun
                        it.segmentPrices = oldAddonConfiguration.segmentPrices
                        it.reduction = oldAddonConfiguration.reduction

                        // Stations, medium, runs, segment prices and reduction come from the old
                        // addon, and all other values keep what the factory built.
                        newTicketConfiguration.setAddonTicketConfiguration(it, addon)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Could not copy addon from base ticket to new ticket")
            }
        }
    }

    /**
     * Either sets ticket.routeIdentifier or asks the user to choose. It returns the same ticket on
     * success, and fails only on a repository error or a missing EPR3 route in wallet edit.
     */
    private suspend fun fetchRoutes(
        ticket: TransportTicketConfiguration,
        currentSelectedIdentifier: TransportRouteIdentifier?,
    ): Result<TransportTicketConfiguration> {
        // If no route request can be built from the ticket, it is returned unchanged with no
        // lookup.
        val routeIdentifier = TransportRepository.RouteIdentifier.init(ticket, true) ?: return Result.init { ticket }
        // Segment ids of the currently selected route, used to preselect a matching route
        val restrictSelectionToSegmentsIds = currentSelectedIdentifier?.let {
            // An EPR3 identifier gives two route ids and the others give one. Each id is mapped to
            // the segmentsId of the matching cached route. If any route is not found or has empty
            // segments, the whole hint becomes null.
            when (it) {
                is TransportRouteIdentifier.StandardRouteIdentifier -> listOf(it.route)
                is TransportRouteIdentifier.EPR3RouteIdentifier -> listOf(it.fast, it.traditional)
                is TransportRouteIdentifier.EPR2RouteIdentifier -> listOf(it.route)
            }.map { routeId -> transportRepository.routes.find { it.id == routeId }?.segmentsId }.takeIf {
                it.all { segment -> !segment.isNullOrEmpty() }
            }?.requireNoNulls()
        }

        val result = transportRepository.findRoutes(routeIdentifier)
        return when (result) {
            is Result.Success -> {
                val routes = result.value
                // With no outward routes the ticket is still a success, and its route is left as
                // it was.
                if (routes.outward.isEmpty()) {
                    return Result.Success(ticket)
                }
                val routeItems = TransportRouteDeciderAndCombiner.outwardRoutes(routes)
                // A wallet edit must land on the EPR3 route. Without one the method fails, because
                // the priority boardings cannot be changed.
                if ((ticket as? MountainRailwayTicketConfiguration)?.isWalletEdit == true) {
                    val epr3Item = routeItems.find { it.id is TransportRouteIdentifier.EPR3RouteIdentifier }
                        ?: run {
                            Timber.w("MountainRailwayTicket with this configuration does not have an epr3 route. Cannot change priorityBoardings")
                            return Result.Failure(TicketOrderError.Epr3RoutePreselectionFailed)
                        }
                    ticket.routeIdentifier = epr3Item.id
                } else if (routeItems.size == 1) {
                    ticket.routeIdentifier = routeItems.firstOrNull()?.id
                } else if (routes.outward.size > 1 && ticket.routeIdentifier == null) {
                    // Matching is set equality in both directions. For example, a hint of [s1, s2]
                    // matches an item whose routeSegmentsIds are [s2, s1], but not one whose
                    // routeSegmentsIds are [s1, s2, s3].
                    val preSelectedItem = restrictSelectionToSegmentsIds?.let { ids ->
                        routeItems.find { item ->
                            item.routeSegmentsIds.containsAll(ids) && ids.containsAll(item.routeSegmentsIds)
                        }
                    }
                    // Without a matching item the route picker is opened.
                    preSelectedItem?.let {
                        ticket.routeIdentifier = it.id
                    } ?: askForRoute(ticket)
                }

                // Success is returned even when the picker was opened, with routeIdentifier still
                // null until the user picks.
                Result.Success(ticket)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    /**
     * Collects every priority boarding addon, both from the nested priorityAddons maps and from
     * vBahnPriorityAddons. The new reduction or medium is then applied to each one.
     */
    private fun updateTicketAddonProperty(ticket: TicketConfiguration, propertyId: String?, newValue: Any?) {
        val ticketConfiguration = ticket as? MountainRailwayTicketConfiguration ?: return

        val priorityTicketAddons = mutableListOf<PriorityBoardingConfiguration>().apply {
            ticketConfiguration.priorityAddons.values.forEach {
                addAll(it.values)
            }
            addAll(ticketConfiguration.vBahnPriorityAddons.values.filterIsInstance<PriorityBoardingConfiguration>())
        }

        if (propertyId == MountainRailwayTicketConfiguration.Fields.REDUCTION.id) {
            priorityTicketAddons.forEach {
                val newReductionId = newValue?.toString()
                val variants = it.outwardRun?.let { run ->
                    transportRepository.variants[run]
                }
                // An addon without an outward run, or with no cached variants for that run, is
                // skipped with a warning rather than failing.
                if (variants == null) {
                    Timber.w("Cannot updateTicketAddonProperty, because no variants are found")
                    return@forEach
                }

                val reduction = variants.reductionRestrictions.find { reduction -> reduction.value == newReductionId }
                if (reduction == null) {
                    // If the new reduction is not offered, the addon falls back to the
                    // defaultHideTravellerReduction restriction. Throwing happens only if that
                    // fallback is absent too, and addons earlier in the list keep their new
                    // reduction.
                    val masterReduction = getReductionRestriction(
                        TransportTicketConfiguration.defaultHideTravellerReduction,
                        variants.reductionRestrictions,
                    )
                    if (masterReduction != null) {
                        it.reduction = masterReduction
                    } else {
                        throw TicketOrderError.TicketNotAvailable("PriorityTicketAddons variants do not include new reduction `${newReductionId ?: "-"})`")
                    }
                } else {
                    it.reduction = newReductionId
                }
            }
        } else if (propertyId == MountainRailwayTicketConfiguration.Fields.MEDIUM.id) {
            priorityTicketAddons.forEach {
                val variants = it.outwardRun?.let { run ->
                    transportRepository.variants[run]
                }
                if (variants == null) {
                    Timber.w("Cannot updateTicketAddonProperty, because no variants are found")
                    return@forEach
                }

                // Media are compared by raw value, so a null or non-TicketMedium newValue compares
                // as null.
                val newMediumId = (newValue as? TicketMedium)?.medium?.rawValue

                // A medium the variants do not list aborts the loop with an error. Addons already
                // handled keep the new medium.
                if (variants.mediaRestrictions.find { media -> media.value == newMediumId } == null) {
                    throw TicketOrderError.TicketNotAvailable("PriorityTicketAddons variants do not include new medium `${(newValue as? TicketMedium) ?: "-"}`")
                }

                it.medium = newValue as? TicketMedium
            }
        }
    }

    /**
     * Non-mountain-railway tickets are ignored. The route is cleared before the picker opens, so
     * the ticket holds no stale choice. If the view model has no delegate, no picker is shown.
     */
    private fun askForRoute(ticket: TransportTicketConfiguration) {
        if (ticket !is MountainRailwayTicketConfiguration) {
            return
        }

        ticket.routeIdentifier = null
        baseOrderViewModel.delegate?.performAction(TicketAction.OpenRoutesPicker(ticket, ticket.routePropertyField))
    }
}
