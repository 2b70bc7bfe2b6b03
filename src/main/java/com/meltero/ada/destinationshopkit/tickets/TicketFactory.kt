package com.meltero.ada.destinationshopkit.tickets

import com.meltero.ada.destinationshopkit.localEvents.LocalEventsRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.FakeTicketConfig
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationuser.repository.UserRepository

import java.net.URI
import java.util.Locale

import timber.log.Timber

/**
 * Builds the configuration for a ticket URL. The feature flags gate only the accessory, coupon,
 * locker, parking and restaurant types. If a flag is off, that type throws
 * TicketNotSupportedException instead of returning null.
 */
class TicketFactory(
    private val localEventsRepository: LocalEventsRepository,
    private val skipassRepository: SkipassRepository,
    private val transportRepository: TransportRepository,
    private val tableReservationEnabled: Boolean,
    private val depotEnabled: Boolean,
    private val parkingEnabled: Boolean,
    private val couponEnabled: Boolean,
    private val souvenirEnabled: Boolean,
    val userRepository: UserRepository
) {

    /**
     * Creates the appropriate `TicketConfiguration` for the ticket link.
     *
     * The conditions are checked in the following order:
     *
     * 1. If `ticketURL` path contains `fakeevent`, initialize configuration model for hardcoded ticket.
     * 2. If `ticketURL` path contains `event`, parse IDs into parameters and initialize configuration model for local events.
     * 3. If `ticketURL` path contains `SkiPass`, parse IDs and initialize configuration model for skipass ticket.
     * 4. If `ticketURL` path contains `MountainRailway`, initialize configuration model for mountaing railway ticket.
     * 5. If `ticketURL` path contains `PriorityBoarding`, initialize configuration model for priority boarding ticket.
     * 6. Otherwise, return null, ticket not supported.
     *
     * @param url: the ticket url from destinationProvider.
     * @param isDiscounted: flag indicating if mountain railway ticket should be created with discount.
     *
     * @return the configuration model required by the UI to display ticket configuration form for the input domain.
     *
     * @throws Exception that the ticket is not supported
     */
    fun createTicket(url: URI, isDiscounted: Boolean = false): TicketConfiguration? {
        // The main traveller's id is added as the "traveller" query parameter, so every
        // configuration below receives the rewritten URL.
        val ticketURL = if (url.shouldBeAssignedToMainUser) {
            // user id was not provided, fallback to main user id
            url.appendingQueryParameter("traveller", userRepository.mainTravellerId)
        } else {
            url
        }

        // parse url to match known pattern
        return when (ticketType(ticketURL)) {
            TicketType.FAKE_EVENT -> {
                FakeTicketConfig()
            }
            // A parse failure (IllegalArgumentException) is logged and becomes null, the same
            // result as an unknown type. Any other exception reaches the caller.
            TicketType.LOCAL_EVENT -> {
                try {
                    LocalEventConfiguration(
                        ticketURL,
                        localEventsRepository
                    )
                } catch (exception: IllegalArgumentException) {
                    Timber.e(
                        exception,
                        "Could not parse $ticketURL to LocalEventConfiguration"
                    )
                    null
                }
            }
            TicketType.SKIPASS -> {
                try {
                    SkipassConfiguration(ticketURL, skipassRepository)
                } catch (exception: IllegalArgumentException) {
                    Timber.e(exception, "Could not parse $ticketURL to SkipassConfiguration")
                    null
                }
            }
            // Unlike the local event and skipass branches, construction here is not wrapped, so
            // its exceptions reach the caller. isDiscounted is used only in this branch.
            TicketType.MOUNTAIN_RAILWAY -> {
                MountainRailwayTicketConfiguration(
                    ticketURL,
                    transportRepository,
                    isDiscounted
                )
            }
            TicketType.PRIORITY_BOARDING -> {
                PriorityBoardingConfiguration(ticketURL, transportRepository)
            }
            // EPR3 reuses the priority boarding configuration on a rebuilt URL carrying preset
            // field values.
            TicketType.EPR3_PRIORITY_BOARDING -> {
                PriorityBoardingConfiguration(
                    ticketURL.appendEpr3PriorityBoardingValues(),
                    transportRepository
                )
            }
            // Throwing here, rather than returning null, gives the caller a user message for a
            // known but disabled type.
            TicketType.ACCESSORY -> {
                if (souvenirEnabled) {
                    AccessoryProductTicketConfiguration(ticketURL)
                } else {
                    throw TicketNotSupportedException()
                }
            }
            TicketType.COUPON -> {
                if (couponEnabled) {
                    CouponProductTicketConfiguration(ticketURL)
                } else {
                    throw TicketNotSupportedException()
                }
            }
            TicketType.LOCKER -> {
                if (depotEnabled) {
                    LockerTicketConfiguration(ticketURL)
                } else {
                    throw TicketNotSupportedException()
                }
            }
            TicketType.PARKING -> {
                if (parkingEnabled) {
                    ParkingTicketConfiguration(ticketURL)
                } else {
                    throw TicketNotSupportedException()
                }
            }
            TicketType.RESTAURANT -> {
                if (tableReservationEnabled) {
                    RestaurantTicketConfiguration(ticketURL)
                } else {
                    throw TicketNotSupportedException()
                }
            }
            else -> {
                // Ticket not supported
                null
            }
        }
    }

    /**
     * Identifiers are compared ignoring case, and ticketType lowercases the path before lookup.
     */
    enum class TicketType(val identifier: String) {
        FAKE_EVENT("fakeevent"),
        LOCAL_EVENT("event"),
        MOUNTAIN_RAILWAY("mountainrailway"),
        SKIPASS("skipass"),
        PRIORITY_BOARDING("priorityboarding"),
        EPR3_PRIORITY_BOARDING("epr3priorityboarding"),
        ACCESSORY("accessory"),
        COUPON("coupon"),
        LOCKER("locker"),
        PARKING("parking"),
        RESTAURANT("restaurant");

        companion object {

            /**
             * Returns null for an unknown identifier, including an empty one.
             */
            fun typeFromIdentifier(identifier: String): TicketType? {
                TicketType.values().forEach { type ->
                    if (type.identifier.equals(identifier, true)) {
                        return type
                    }
                }
                return null
            }
        }
    }

    companion object {
        /**
         * Returns the ticket type for the given ticket URL.
         *
         * The path component following the "tickets" path component is evaluated, e.g. "skipass".
         *
         * @param url: the ticket url
         *
         * @return the matching ticket type, null if no supported is found
         */
        fun ticketType(url: URI): TicketType? {
            // Example: "/tickets/SkiPass/PHS_SKIPASS" gives ["tickets","skipass","phs_skipass"],
            // then "skipass", then SKIPASS. Blank segments are dropped, so leading or doubled
            // slashes do not shift the index. With no "tickets" segment, indexOf is -1 and the
            // first segment is used. Locale.ROOT keeps lowercasing independent of the device
            // locale.
            return url.path
                .lowercase(Locale.ROOT)
                .split("/")
                .filter { it.isNotBlank() }
                .let { it.getOrNull(it.indexOf("tickets") + 1) }
                ?.let { TicketType.typeFromIdentifier(it) }
        }

        /**
         * Returns the ticket path id for the given ticket URL.
         *
         * The path "id" component is evaluated, e.g. "PHS_SKIPASS" where PHS is the ticketing service provider id.
         *
         * If the path looks like "https://tsp/tickets/Local_EVENT" there is not identifier available and null will be returned.
         *
         * @param url: the ticket url
         *
         * @return the ticket path id, null if no path id could be parsed
         */
        fun ticketPathId(url: URI): String? {
            // Without a recognised type there is no path id.
            val ticketType = ticketType(url)
            if (ticketType == null) {
                return null
            } else {
                // Takes the last segment in its original case unless it equals the type
                // identifier. Example: "/tickets/skipass/PHS_SKIPASS" gives "PHS_SKIPASS", while
                // "/tickets/skipass/" gives null. For deeper paths the last segment wins, not the
                // one after the type.
                return url.path
                    .removeSuffix("/")
                    .split("/")
                    .let {
                        if (it.last().lowercase(Locale.ROOT) != ticketType.identifier) {
                            return@let it.last()
                        } else {
                            return@let null
                        }
                    }
            }
        }
    }
}
