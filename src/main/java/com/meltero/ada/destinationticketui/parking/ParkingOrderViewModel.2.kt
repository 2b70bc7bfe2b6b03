package com.meltero.ada.destinationticketui.parking

import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationuser.model.User

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Fills this configuration from an earlier one. Only a ParkingTicketConfiguration is used; any
 * other type counts as null. Fields it lacks keep their current values.
 */
internal fun ParkingTicketConfiguration.initialTicketConfiguration(
    ticketConfig: TicketConfiguration?,
    user: User?,
    personalisationRepository: PersonalisationRepository,
) {
    val config = ticketConfig as? ParkingTicketConfiguration

    location = config?.location ?: location
    dateRange = config?.dateRange ?: dateRange
    travellerId = user?.id ?: travellerId

    if (user != null) {
        val licensePlateInfo = personalisationRepository.personalizationInformation(
            userId = user.id,
            personalisationId = Personalization.UserPersonalizationIdentifier.LICENSE_PLATE.identifier
        )?.value

        // Runs only when a user is given. Without a stored plate value, the plate becomes null,
        // replacing any earlier one.
        licensePlate = licensePlateInfo?.let { LicensePlateSelection.LicensePlate(it) }
    }
}

/**
 * Start of that day in the device's default time zone.
 */
fun getParkingStartDate(): Date = Calendar.getInstance(TimeZone.getDefault()).apply {
    // 19 December 2020 (Calendar months are zero-based)
    set(2020, 11, 19)
}.time.getStartOfDay()
