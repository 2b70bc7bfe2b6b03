/*
 * Declares the state a transport ticket configuration keeps on top of TicketConfiguration: offers,
 * stations, dates, reduction, route, class, medium and personalization data. It also supplies
 * default logic for anonymous travellers. When the reduction contains one of two hide-traveller
 * codes, the traveller is hidden. It is then replaced by a fixed anonymous adult or child user
 * matching that code.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationuser.model.User

import java.time.LocalDate
import java.util.Date

interface TransportTicketConfiguration : TicketConfiguration {
    var offers: List<TransportOffer>
    var fromStationIds: List<Int>?
    var toStationIds: List<Int>?
    var fromStationId: Int?
    var toStationId: Int?
    var medium: TicketMedium?
    var outwardDate: Date?
    val returnDate: Date?
    var reduction: String?
    var routeIdentifier: TransportRouteIdentifier?
    var routePropertyField: String
    var class_: String?
    var hideTraveller: Boolean
    var stationsFilterSet: String?
    var stationIds: List<Int>?
    var offerResponsePersonalizations: List<PersonalizationAttribute>?

    fun initialTicketConfiguration(
        base: TransportTicketConfiguration,
        user: User?,
        hideTraveller: Boolean
    )

    fun openTravellerPickerOnAddTicket(): Boolean
    val isWalletEdit: Boolean
    /**
     * Runs the hiding only when the current reduction contains a hide-traveller code, ignoring
     * case; a null reduction does nothing.
     */
    fun performInitCheckIfUserMustBeHidden() {
        if (reduction.isReductionToHideTraveller()) {
            hideTravellerAndUseAnonymous()
        }
    }

    /**
     * Hides the traveller and assigns the anonymous traveller matching the reduction,
     * falling back to the default hide-traveller reduction when none is set.
     */
    fun hideTravellerAndUseAnonymous() {
        hideTraveller = true
        if (reduction == null) {
            // Without a reduction, the default, which is the adult code, is used, so the adult
            // anonymous user is assigned next.
            reduction = defaultHideTravellerReduction
        }
        updateTravellerForAnonymousReduction()
    }

    /**
     * This match is case-sensitive. A null reduction, or one containing neither code, leaves
     * travellerId unchanged. The adult code is checked first.
     */
    fun updateTravellerForAnonymousReduction() {
        reduction?.let { reduction ->
            if (reduction.contains(ANONYMOUS_600_NORM_F_ADULT_REDUCTION)) {
                travellerId = anonymousAdult.id
            } else if (reduction.contains(ANONYMOUS_600_NORM_K_CHILD_REDUCTION)) {
                travellerId = anonymousChild.id
            }
        }
    }

    val completeForOffer: Boolean

    companion object {
        private const val ADULT = "Adult"
        private const val CHILD = "Child"
        private const val ANONYMOUS_USER_NAME = "Anonymous"
        private const val ANONYMOUS_600_NORM_F_ADULT_REDUCTION = "600_NORM.F"
        private const val ANONYMOUS_600_NORM_K_CHILD_REDUCTION = "600_NORM.K"

        private val hideTravellerReductions = listOf(
            ANONYMOUS_600_NORM_F_ADULT_REDUCTION,
            ANONYMOUS_600_NORM_K_CHILD_REDUCTION,
        )

        /**
         * A fixed anonymous adult with a constant birthday.
         */
        val anonymousAdult = User(
            id = "AnonymousAdult",
            firstName = ANONYMOUS_USER_NAME,
            lastName = ANONYMOUS_USER_NAME,
            birthday = LocalDate.parse("1980-01-01"),
            null,
            null,
            null,
            null,
        )

        /**
         * The child's birthday is computed once, when the companion is initialized: January 1st of
         * the year eight years before the current date.
         */
        val anonymousChild = User(
            id = "AnonymousChild",
            firstName = ANONYMOUS_USER_NAME,
            lastName = ANONYMOUS_USER_NAME,
            birthday = LocalDate.now().minusYears(8).withDayOfYear(1),
            null,
            null,
            null,
            null,
        )

        /**
         * True when the string contains any hide-traveller code, ignoring case; null gives false.
         */
        fun String?.isReductionToHideTraveller(): Boolean = hideTravellerReductions.any {
            this?.contains(it, ignoreCase = true) == true
        }

        /**
         * The first listed code, the adult one.
         */
        val defaultHideTravellerReduction get() = hideTravellerReductions.first()
    }
}
