/*
 * Turns a LockerTicketConfiguration into a set of offer-request inputs in which every value is
 * present. The secondary constructor hands each field to a private extractor in the companion.
 * Each extractor throws TicketOrderError.OfferHasMissingParameters instead of falling back to a
 * default, so any instance that gets built has every value.
 */
package com.meltero.ada.destinationticketui.order.locker

import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import java.util.Date

/**
 * Parsed representation of the requirements of a LockerComponent to build an OfferRequest
 */
data class LockerOfferRequestData(
    val travellerId: String,
    val from: Date,
    val to: Date,
    val roomId: String,
    val permissionType: String,
    val dailyRentalPeriod: String
) {

    /**
     * Arguments are evaluated left to right, so the first missing value stops construction. Every
     * extractor throws the same error, so the caller cannot tell which field was absent.
     */
    constructor(config: LockerTicketConfiguration) : this(
        travellerIdOf(config),
        fromOf(config),
        toOf(config),
        roomIdOf(config),
        permissionTypeOf(config),
        dailyRentalPeriodOf(config)
    )

    companion object {

        private fun travellerIdOf(config: LockerTicketConfiguration): String {
            return config.travellerId ?: throw TicketOrderError.OfferHasMissingParameters
        }

        private fun fromOf(config: LockerTicketConfiguration): Date {
            // The start comes back null in two cases: when dateRange or its start is null, and
            // when asDate yields null. Both cases end in the same error.
            val from = config.dateRange?.start ?: throw TicketOrderError.OfferHasMissingParameters
            return from.asDate ?: throw TicketOrderError.OfferHasMissingParameters
        }

        private fun toOf(config: LockerTicketConfiguration): Date {
            // The range's endInclusive becomes the `to` date, so the last selected day is part of
            // the request.
            val to = config.dateRange?.endInclusive ?: throw TicketOrderError.OfferHasMissingParameters
            return to.asDate ?: throw TicketOrderError.OfferHasMissingParameters
        }

        private fun roomIdOf(config: LockerTicketConfiguration): String {
            return config.roomId ?: throw TicketOrderError.OfferHasMissingParameters
        }

        private fun permissionTypeOf(config: LockerTicketConfiguration): String {
            return config.ticketType?.type ?: throw TicketOrderError.OfferHasMissingParameters
        }

        private fun dailyRentalPeriodOf(config: LockerTicketConfiguration): String {
            // Only a restriction whose value is exactly "daily" matches, and the value itself is
            // returned. The field is therefore always "daily"; otherwise the constructor throws.
            return config.variants?.rentalPeriodRestrictions?.find { it.value == "daily" }?.value ?:
            throw TicketOrderError.OfferHasMissingParameters
        }
    }
}
