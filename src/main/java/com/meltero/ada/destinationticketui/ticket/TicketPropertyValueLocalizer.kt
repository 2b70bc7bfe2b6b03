/*
 * Turns one ticket property value into the text shown for it. The choice depends on the ticket
 * type and on which known field id the property id matches. The public localize method checks
 * coupon tickets first. It then compares the id against field ids of the locker, parking, skipass,
 * event, railway and priority boarding configurations, and otherwise falls back to the value's
 * label. Dates go through a helper that prefers Today or Tomorrow words, and priority boarding
 * runs look up the repository's connections to pick a line name. The object keeps no state of its
 * own.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationfoundationkit.date.isToday
import com.meltero.ada.destinationfoundationkit.date.isTomorrow
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.TransportRouteDeciderAndCombiner
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute
import com.meltero.ada.destinationshopkit.util.label
import java.text.DateFormat
import java.util.Date

object TicketPropertyValueLocalizer {

    /**
     * Returns null when propertyValue is null. Branches that need a value of a particular type
     * fall back differently when the value has another type: some give the label, others give
     * null. isDetailsSelection only affects template properties of coupon tickets.
     */
    fun localize(
        propertyValue: TicketPropertyValue?,
        context: Context,
        ticket: TicketConfiguration,
        transportRepository: TransportRepository,
        isDetailsSelection: Boolean = false,
    ): String? {
        propertyValue ?: return null

        val propertyId = propertyValue.propertyId
        val label = propertyValue.label
        val value = propertyValue.value

        return when {
            // Coupon tickets are tested before any field id, so their properties never reach the
            // later branches. The property must exist on the ticket, or an
            // IllegalArgumentException is thrown. For DATE and DATE_TIME, the value comes from the
            // ticket's own property, not from propertyValue, and is cast to Date.
            ticket is CouponProductTicketConfiguration -> {
                val property = ticket.findProperty(propertyId)
                    ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")
                if (property.inputType == TicketFieldInputType.DATE) {
                    DateFormatter.localeDay(property.value as Date)
                } else if (property.inputType == TicketFieldInputType.DATE_TIME) {
                    DateFormatter.localeDayAndTime(property.value as Date)
                } else if (!ticket.isTemplatePropertyId(propertyId)) {
                    propertyValue.displayValue
                } else if (!isDetailsSelection) {
                    context.getString(R.string.Selected)
                } else {
                    label
                }
            }
            // Both ends are rendered the same way. A range from today to today collapses to just
            // the Today string, while today to tomorrow gives "Today - Tomorrow". A value that is
            // not a LocalDateRange shows the label.
            propertyId == LockerTicketConfiguration.Fields.DATE_RANGE.id ||
                propertyId == ParkingTicketConfiguration.Fields.DATE_RANGE.id -> {
                (value as? LocalDateRange)?.let { range ->
                    val start = smartDateToString(context, range.start.asDate, TicketConfiguration.durationSimpleDateFormat)
                    val end = smartDateToString(context, range.endInclusive.asDate, TicketConfiguration.durationSimpleDateFormat)

                    if (start == end) start
                    else "$start - $end"
                } ?: label
            }
            propertyId == SkipassConfiguration.Fields.DURATION.id -> {
                // This return leaves localize itself, not only the when branch, so the label
                // becomes the final result.
                val duration = value as? DurationUiModel ?: return label
                duration.humanReadableValue
            }
            propertyId == SkipassConfiguration.Fields.MEDIUM.id -> {
                val mediumWithSpecific = value as? TicketMedium ?: return label
                val medium = mediumWithSpecific.medium.label(context.resources)
                val mediumSpecific = mediumWithSpecific.mediumSpecific?.label()
                // The specific part is only appended when the medium itself has a label. A medium
                // without a label yields null even if a specific exists.
                if (medium != null && mediumSpecific != null) {
                    "$medium ($mediumSpecific)"
                } else {
                    medium
                }
            }
            propertyId == SkipassConfiguration.Fields.START_DAY.id ||
                propertyId == LocalEventConfiguration.Fields.DATE_TIME.id ||
                propertyId == MountainRailwayTicketConfiguration.Fields.OUTWARD_DATE.id -> {
                // Unlike the duration and medium branches, a value that is not a Date yields null
                // rather than the label.
                val date = value as? Date ?: return null
                smartDateToString(context, date, TicketConfiguration.fullDateSimpleDateFormat)
            }
            propertyId == MountainRailwayTicketConfiguration.Fields.CLASS.id ||
                propertyId == PriorityBoardingConfiguration.Fields.CLASS.id -> {
                val classId = value as? String ?: return null
                // A class id that TransportRoute.Class cannot map gives null.
                TransportRoute.Class.from(classId)?.let { clazz ->
                    clazz.localizedName(context)
                }
            }
            propertyId == MountainRailwayTicketConfiguration.Fields.TO_STATION.id ||
                propertyId == MountainRailwayTicketConfiguration.Fields.FROM_STATION.id ||
                propertyId == PriorityBoardingConfiguration.Fields.TO_STATION.id ||
                propertyId == PriorityBoardingConfiguration.Fields.FROM_STATION.id -> {
                // A label of "-" is replaced by the Unknown string. A null label stays null.
                label?.let { if (it == "-") context.getString(R.string.Unknown) else it }
            }
            propertyId == LockerTicketConfiguration.Fields.TICKET_TYPE.id -> {
                // A non-null label always wins. Only without one is the raw value mapped to a
                // keycard text, and any other value gives null.
                label ?: run {
                    when (value as? String) {
                        "initial" -> context.getString(R.string.connectKeycardNowLabel)
                        "deferred" -> context.getString(R.string.connectKeycardLaterLabel)
                        else -> null
                    }
                }
            }
            (propertyId == PriorityBoardingConfiguration.Fields.OUTWARD_RUN.id ||
                propertyId == PriorityBoardingConfiguration.Fields.RETURN_RUN.id) &&
                (ticket is PriorityBoardingConfiguration) && ticket.isEpr3Ticket -> {
                // This branch is reached only for EPR3 priority boarding tickets; other tickets
                // with these ids fall through to the label. A known connection with label "X"
                // gives "line name - X". An unknown connection, or a value that is not a String,
                // gives the label alone.
                val epr3 = (value as? String)?.let {
                    epr3ConnectionInfo(it, transportRepository)?.let { id ->
                        context.getString(id)
                    }
                }
                epr3?.let { if (label != null) "$it - $label" else it } ?: label
            }
            else -> {
                label
            }
        }
    }

    /**
     * Today and tomorrow are checked before formatting, so near dates read as words. The format
     * argument is used only for other dates.
     */
    private fun smartDateToString(context: Context, date: Date, dateFormat: DateFormat): String =
        when {
            date.isToday() -> context.getString(R.string.Today)
            date.isTomorrow() -> context.getString(R.string.Tomorrow)
            else -> dateFormat.format(date)
        }

    // String resource naming the line of the given connection, or null if the connection is unknown.
    private fun epr3ConnectionInfo(connectionID: String, transportRepository: TransportRepository): Int? {
        // Linear search over all connections by id. No match returns null, which makes the caller
        // fall back to the label.
        val route = transportRepository.connections.find { it.id == connectionID } ?: return null
        return when {
            // If either the departure or the arrival station passes the Eigergletscher check,
            // V_Bahn is chosen; otherwise Trad.
            TransportRouteDeciderAndCombiner.containsEigergletscherId(*intArrayOf(route.departureStationId, route.arrivalStationId)) -> {
                R.string.V_Bahn
            }
            else -> {
                R.string.Trad
            }
        }
    }
}
