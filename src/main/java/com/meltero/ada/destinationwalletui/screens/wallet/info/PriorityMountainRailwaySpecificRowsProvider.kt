/*
 * Builds the ticket-info rows for an order that pairs a mountain-railway entry with other
 * transport entries, in a fixed display order. The first MOUNTAIN_RAILWAY pair supplies the
 * station, reduction, journey-type, class and date rows. Each RESERVATION pair adds outward and
 * return run rows for each of its segments, and all other types add nothing. Rows are appended to
 * one mutable list, which goes through distinct() before it is returned, so rows that compare
 * equal appear once, at their first position.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.common.model.formattedOutwardDepartureTimeWithOutTimezone
import com.meltero.ada.destinationshopkit.common.model.formattedReturnDepartureTimeWithoutTimezone

internal class PriorityMountainRailwaySpecificRowsProvider : TransportSpecificRowsProvider {

    /**
     * Rows come in this order: traveller, from station, to station, reservation run rows,
     * reduction, journey type, travel class, travel dates. With no mountain entry, only the
     * traveller and reservation rows can appear, and an empty list yields at most the traveller
     * row.
     */
    override fun transportV2SpecificRows(
        transportSpecificWithType: List<Pair<TransportSpecific, OrderModelType>>,
        traveller: TicketInfoViewItem?
    ): List<TicketInfoViewItem> =
        mutableListOf<TicketInfoViewItem>().apply {
            // find keeps only the first MOUNTAIN_RAILWAY pair, while the filter below drops every
            // mountain pair, so a second mountain entry contributes no rows at all.
            val mountainTransportSpecific =
                transportSpecificWithType.find { it.second == OrderModelType.MOUNTAIN_RAILWAY }
                    ?.first
            val otherTransportSpecificList = transportSpecificWithType.filter {
                it.second != OrderModelType.MOUNTAIN_RAILWAY
            }

            // When a traveller row is given, it is always the first row.
            traveller?.let { add(it) }

            // Each mountain row is skipped when any link in its safe-call chain is null, so a
            // missing departure label means no From row rather than an empty one.
            mountainTransportSpecific?.route?.departureStation?.label?.let {
                add(
                    TicketInfoViewItem(
                        iconRes = R.drawable.ic_location_form,
                        description = XMLText.Resource(R.string.From_Station),
                        value = XMLText.Text(it)
                    )
                )
            }

            mountainTransportSpecific?.route?.arrivalStation?.label?.let {
                add(
                    TicketInfoViewItem(
                        iconRes = R.drawable.ic_location_form,
                        description = XMLText.Resource(R.string.To_Station),
                        value = XMLText.Text(it)
                    )
                )
            }

            otherTransportSpecificList.forEach { (transportSpecific, type) ->
                when (type) {
                    OrderModelType.RESERVATION -> {
                        // Each segment can yield up to two rows: an outward row when the formatted
                        // outward time exists, and a return row when the formatted return time
                        // exists.
                        transportSpecific.route.segments.forEach { v2Segment ->
                            v2Segment.formattedOutwardDepartureTimeWithOutTimezone?.let { date ->
                                val stationName = v2Segment.departureStation.label ?: ""
                                // Example: date D and departure station Base give a value rendered
                                // as D, then " • ", then the From___ string formatted with Base.
                                val dateWithStationInformation = XMLText.Multiple(
                                    listOf(
                                        XMLText.Text(date),
                                        XMLText.ResourceWithStringArg(
                                            R.string.From___,
                                            stationName
                                        )
                                    ),
                                    separator = " • "
                                )
                                add(
                                    TicketInfoViewItem(
                                        iconRes = R.drawable.ic_outward_run,
                                        description = XMLText.Resource(R.string.Outward_Run),
                                        value = dateWithStationInformation
                                    )
                                )
                            }
                            // Return rows name the segment's arrival station, not its departure
                            // station.
                            v2Segment.formattedReturnDepartureTimeWithoutTimezone?.let { date ->
                                val stationName = v2Segment.arrivalStation.label ?: ""
                                val dateWithStationInformation = XMLText.Multiple(
                                    listOf(
                                        XMLText.Text(date),
                                        XMLText.ResourceWithStringArg(R.string.To____uppercased,
                                            stationName)
                                    ),
                                    separator = " • "
                                )
                                add(
                                    TicketInfoViewItem(
                                        R.drawable.ic_return_run,
                                        XMLText.Resource(R.string.Return_Run),
                                        dateWithStationInformation
                                    )
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }

            mountainTransportSpecific?.reduction?.label?.let {
                add(
                    TicketInfoViewItem(
                        iconRes = R.drawable.ic_label_form,
                        description = XMLText.Resource(R.string.Reduction),
                        value = XMLText.Text(it)
                    )
                )
            }

            // Unlike the station rows, a travel type that is present but has no label still shows
            // a row, with "-" as its value.
            mountainTransportSpecific?.route?.travelType?.let {
                add(
                    TicketInfoViewItem(
                        iconRes = R.drawable.ic_form_ticket,
                        description = XMLText.Resource(R.string.journeyType),
                        value = XMLText.Text(it.label ?: "-")
                    )
                )
            }

            // The class row needs only the route to exist, and its value comes from the travel
            // class's own getLocalized().
            mountainTransportSpecific?.route?.let {
                add(
                    TicketInfoViewItem(
                        iconRes = R.drawable.ic_form_ticket,
                        description = XMLText.Resource(R.string.Travel_Class),
                        value = it.travelClass.getLocalized()
                    )
                )
            }

            // Only the departure date is shown, formatted by DateFormatter.localeDay.
            mountainTransportSpecific?.route?.departureDate?.let {
                add(
                    TicketInfoViewItem(
                        iconRes = R.drawable.ic_form_duration,
                        description = XMLText.Resource(R.string.Travel_Dates),
                        value = XMLText.Text(DateFormatter.localeDay(it))
                    )
                )
            }
        }.distinct()

}
