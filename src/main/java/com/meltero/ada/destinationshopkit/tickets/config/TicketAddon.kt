/*
 * Wraps a priority-boarding add-on together with a flag that says whether it is required. The
 * companion builds add-ons in two ways. From a transport segment it builds zero or one, depending
 * on the segment's reservation status. From an EPR3 route identifier it builds an outward and a
 * return add-on, each knowing the other's run id. The sealed Addon derives an id, an enabled flag
 * and a priority-boarding configuration URI whose query carries class, date, reduction, medium and
 * traveller. TicketAddon forwards these.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.util.DateFormatter.day
import com.meltero.ada.destinationfoundationkit.util.encodeToUtf8
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.CLASS
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.DATE_TIME
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.FROM_STATION
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.IS_EPR_3
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.MEDIUM
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.REDUCTION
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.TO_STATION
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration.Fields.TRAVELLER
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment
import com.meltero.ada.destinationshopkit.transport.model.TransportSegment.Reservation
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier.EPR3RouteIdentifier
import java.net.URI
import java.util.Date

/**
 * Being a data class, equality depends on both the add-on and the required flag.
 */
data class TicketAddon(val addon: Addon, val isRequired: Boolean) {

    companion object {
        /**
         * Yields no add-on when reservation is unknown or unavailable. It is marked required only
         * when the segment's reservation is REQUIRED, not when it is merely AVAILABLE.
         */
        fun initEPR2TicketAddon(
            routeId: String,
            segment: TransportSegment,
            outwardDate: Date?,
            reduction: String?,
            medium: TicketMedium?,
            travellerId: String?,
        ): TicketAddon? = when (segment.reservation) {
            Reservation.UNKNOWN -> null
            Reservation.UNAVAILABLE -> null
            Reservation.AVAILABLE,
            Reservation.REQUIRED,
            -> TicketAddon(
                addon = Addon.PriorityBoarding(
                    routeId = routeId,
                    segment = segment,
                    outwardDate = outwardDate,
                    reduction = reduction,
                    medium = medium,
                    travellerId = travellerId,
                ),
                isRequired = segment.reservation == Reservation.REQUIRED,
            )
        }

        /**
         * Always returns two add-ons, outward first and return second.
         */
        fun initEPR3VbahnTicketAddon(
            routeIdentifier: EPR3RouteIdentifier,
            tickets: Map<String, TicketConfiguration>,
            travelClass: String?,
            outwardDate: Date?,
            reduction: String?,
            medium: TicketMedium?,
            travellerId: String?,
            isWalletEdit: Boolean,
        ): List<TicketAddon> {
            // Run ids come from existing tickets stored under the createId keys. A missing entry,
            // or one that is not a PriorityBoardingConfiguration, leaves the run id null. Both
            // lookups read outwardRun.
            val outward = (tickets[Addon.VbahnPickerPriorityBoarding.createId(routeIdentifier, outward = true)] as? PriorityBoardingConfiguration)?.outwardRun
            val backward = (tickets[Addon.VbahnPickerPriorityBoarding.createId(routeIdentifier, outward = false)] as? PriorityBoardingConfiguration)?.outwardRun
            // Each add-on gets its own run as current and the other direction's run as opposite.
            val outAddon = Addon.VbahnPickerPriorityBoarding(
                routeIdentifier = routeIdentifier,
                outward = true,
                currentRunId = outward,
                oppositeRunId = backward,
                travelClass = travelClass,
                outwardDate = outwardDate,
                reduction = reduction,
                medium = medium,
                travellerId = travellerId,
            )
            val backAddon = Addon.VbahnPickerPriorityBoarding(
                routeIdentifier = routeIdentifier,
                outward = false,
                currentRunId = backward,
                oppositeRunId = outward,
                travelClass = travelClass,
                outwardDate = outwardDate,
                reduction = reduction,
                medium = medium,
                travellerId = travellerId,
            )
            // Both add-ons are required only when the route is required and this is not a wallet
            // edit.
            return listOf(TicketAddon(outAddon, routeIdentifier.required && !isWalletEdit), TicketAddon(backAddon, routeIdentifier.required && !isWalletEdit))
        }
    }

    val id: String get() = addon.id
    val isEnabled get() = addon.isEnabled
    /**
     * Uses the add-on's own configuration URI, with the shared base identifier as fallback.
     */
    val ticketConfiguration get() = addon.ticketConfiguration ?: addon.baseTicketConfiguration

    sealed class Addon {
        /**
         * An EPR2 add-on tied to a single transport segment of a route.
         */
        data class PriorityBoarding(val routeId: String, val segment: TransportSegment, val outwardDate: Date?, val reduction: String?, val medium: TicketMedium?, val travellerId: String?) : Addon()

        data class VbahnPickerPriorityBoarding(
            val routeIdentifier: EPR3RouteIdentifier,
            val outward: Boolean,
            val currentRunId: String?,
            val oppositeRunId: String?,
            val travelClass: String?,
            val outwardDate: Date?,
            val reduction: String?,
            val medium: TicketMedium?,
            val travellerId: String?,
        ) : Addon() {
            companion object {
                fun createId(routeIdentifier: EPR3RouteIdentifier, outward: Boolean): String {
                    // Joins fast, traditional and the direction flag without separators. For
                    // example, values F and T with outward false give "FTfalse". This is also the
                    // key that initEPR3VbahnTicketAddon looks up.
                    return "${routeIdentifier.fast}${routeIdentifier.traditional}$outward"
                }
            }
        }

        val id: String
            get() = when (this) {
                is PriorityBoarding -> routeId + segment.id
                is VbahnPickerPriorityBoarding -> VbahnPickerPriorityBoarding.createId(routeIdentifier, outward)
            }

        @Suppress("UNUSED")
        val isReturn: Boolean
            get() = when (this) {
                is PriorityBoarding -> false
                is VbahnPickerPriorityBoarding -> !outward
            }

        /**
         * Both variants are enabled only when date, reduction, medium and traveller are all set.
         */
        val isEnabled: Boolean
            get() = when (this) {
                is PriorityBoarding -> outwardDate != null && reduction != null && medium != null && travellerId != null
                is VbahnPickerPriorityBoarding -> outwardDate != null && reduction != null && medium != null && travellerId != null
            }

        /**
         * Both variants share the priority-boarding identifier as their base URI.
         */
        val baseTicketConfiguration: URI
            get() = when (this) {
                is PriorityBoarding -> PriorityBoardingConfiguration.identifier
                is VbahnPickerPriorityBoarding -> PriorityBoardingConfiguration.identifier
            }

        val ticketConfiguration: URI
            get() = when (this) {
                is PriorityBoarding -> {
                    // Class, reduction, medium and traveller are hidden, while stations and date
                    // are read-only, in the target configuration.
                    val fields = listOf(CLASS.id, REDUCTION.id, MEDIUM.id, TRAVELLER.id)
                    val readOnly = listOf(FROM_STATION.id, TO_STATION.id, DATE_TIME.id)
                    // mutableMapOf keeps insertion order, so parameters appear in the order added,
                    // joined as "?k=v&k=v" after the base URI.
                    val queryParams = mutableMapOf<String, String>()
                    queryParams[FROM_STATION.id] = segment.departureStationId.toString().encodeToUtf8()
                    queryParams[TO_STATION.id] = segment.arrivalStationId.toString().encodeToUtf8()
                    // Without a segment class, second class is used.
                    queryParams[CLASS.id] = (segment.travelClass ?: TransportRoute.Class.SECOND.rawValue).encodeToUtf8()
                    queryParams["readonly"] = readOnly.joinToString(",") { it.encodeToUtf8() }
                    queryParams["hidden"] = fields.joinToString(",") { it.encodeToUtf8() }
                    // The date is formatted with the day formatter and, unlike the other values,
                    // is not UTF-8 encoded.
                    outwardDate?.let { queryParams[DATE_TIME.id] = day.format(it) }
                    reduction?.let { queryParams[REDUCTION.id] = it.encodeToUtf8() }
                    medium?.let { queryParams[MEDIUM.id] = it.medium.rawValue.encodeToUtf8() }
                    travellerId?.let { queryParams[TRAVELLER.id] = it.encodeToUtf8() }

                    val queryArray = queryParams.map { "${it.key}=${it.value}" }
                    val query = queryArray.joinToString(prefix = "?", separator = "&")
                    URI.create(baseTicketConfiguration.toString() + query)
                }
                is VbahnPickerPriorityBoarding -> {
                    // Values here are inserted unencoded, and no station, hidden or read-only
                    // parameters are added.
                    val queryParams = mutableMapOf<String, Any>()
                    queryParams[CLASS.id] = travelClass ?: TransportRoute.Class.SECOND.rawValue
                    // Always marks the configuration as EPR3, which is why the map holds Any.
                    queryParams[IS_EPR_3.id] = true
                    outwardDate?.let { queryParams[DATE_TIME.id] = day.format(it) }
                    reduction?.let { queryParams[REDUCTION.id] = it }
                    medium?.let { queryParams[MEDIUM.id] = it.medium.rawValue }
                    travellerId?.let { queryParams[TRAVELLER.id] = it }

                    val queryArray = queryParams.map { "${it.key}=${it.value}" }
                    val query = queryArray.joinToString(prefix = "?", separator = "&")
                    URI.create(baseTicketConfiguration.toString() + query)
                }
            }
    }
}
