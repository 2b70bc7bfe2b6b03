/*
 * Builds ticket-info rows by handling each transport entry on its own and joining the results in
 * input order. The private overload turns one entry into rows. A RESERVATION entry gives its
 * destination, the outward and return runs of each segment, the travel date and the traveller,
 * while the general-info flag adds a travel date and the traveller, and other types give nothing.
 * The public override sets that flag only for MOUNTAIN_RAILWAY entries, so for any one entry at
 * most one of the two blocks runs.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.common.model.formattedOutwardDepartureTimeWithOutTimezone
import com.meltero.ada.destinationshopkit.common.model.formattedReturnDepartureTimeWithoutTimezone

internal class PrioritySpecificRowsProvider : TransportSpecificRowsProvider {

    /**
     * distinct() runs only on each entry's own list, so rows repeated across entries stay; for
     * example, one reservation and one mountain entry with a traveller yield the traveller row
     * twice.
     */
    private fun transportV2SpecificRows(
        transportSpecific: TransportSpecific,
        modelType: OrderModelType,
        withGeneralTicketInfo: Boolean,
        traveller: TicketInfoViewItem?
    ): List<TicketInfoViewItem> =
        mutableListOf<TicketInfoViewItem>().apply {
            when (modelType) {
                OrderModelType.RESERVATION -> {
                    // Reservations get no From row here, because the departure station appears
                    // inside each outward run value instead.
                    transportSpecific.route.arrivalStation.label?.let { label ->
                        add(
                            TicketInfoViewItem(
                                R.drawable.ic_location_form,
                                XMLText.Resource(R.string.To_Station),
                                XMLText.Text(label)
                            )
                        )
                    }
                    // For each segment, the outward row is added when its formatted outward time
                    // is non-null and the return row when its formatted return time is non-null. A
                    // missing station label becomes an empty argument.
                    transportSpecific.route.segments.forEach { v2Segment ->
                        v2Segment.formattedOutwardDepartureTimeWithOutTimezone?.let { date ->
                            val stationName = v2Segment.departureStation.label ?: ""
                            // Example: date D and departure station Base give D, then " • ", then
                            // the From___ string formatted with Base.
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
                                    R.drawable.ic_outward_run,
                                    XMLText.Resource(R.string.Outward_Run),
                                    dateWithStationInformation
                                )
                            )
                        }
                        v2Segment.formattedReturnDepartureTimeWithoutTimezone?.let { date ->
                            val stationName = v2Segment.arrivalStation.label ?: ""
                            val dateWithStationInformation = XMLText.Multiple(
                                listOf(
                                    XMLText.Text(date),
                                    XMLText.ResourceWithStringArg(R.string.To____uppercased, stationName)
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
                    // This let has no safe call, so the date row is added for every reservation,
                    // with the clock icon rather than the duration icon used below.
                    transportSpecific.route.departureDate.let {
                        add(
                            TicketInfoViewItem(
                                R.drawable.ic_clock_border,
                                XMLText.Resource(R.string.Travel_Dates),
                                XMLText.Text(DateFormatter.localeDay(it))
                            )
                        )
                    }
                    // For reservations the traveller comes last, after the date, and in the
                    // general block below it also follows the date.
                    traveller?.let { add(it) }
                }

                else -> Unit
            }

            // When called from the public override, this is true only for MOUNTAIN_RAILWAY
            // entries, which skip the when block above.
            if (withGeneralTicketInfo) {
                transportSpecific.route.departureDate.let {
                    add(
                        TicketInfoViewItem(
                            R.drawable.ic_form_duration,
                            XMLText.Resource(R.string.Travel_Dates),
                            XMLText.Text(DateFormatter.localeDay(it))
                        )
                    )
                }
                traveller?.let { add(it) }
            }
        }.distinct()

    /**
     * Each pair is expanded in list order, and an empty list gives an empty result even when a
     * traveller is passed.
     */
    override fun transportV2SpecificRows(
        transportSpecificWithType: List<Pair<TransportSpecific, OrderModelType>>,
        traveller: TicketInfoViewItem?
    ): List<TicketInfoViewItem> =
        mutableListOf<TicketInfoViewItem>().apply {
            transportSpecificWithType.forEach {
                addAll(
                    transportV2SpecificRows(
                        it.first,
                        it.second,
                        it.second == OrderModelType.MOUNTAIN_RAILWAY,
                        traveller
                    )
                )
            }
        }
}
