/*
 * Builds ticket-info rows for railway entries by expanding each entry on its own and joining the
 * results in input order. Every entry gets from and to station rows when its labels exist, and
 * mountain-railway entries also get the travel date, the traveller and any reduction. No
 * deduplication is applied, so two entries with the same stations repeat those rows.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific

internal class RailwaySpecificRowsProvider : TransportSpecificRowsProvider {

    /**
     * The flag comes from the public override and is true only for MOUNTAIN_RAILWAY entries. The
     * entry's type is otherwise ignored, so any other type still yields station rows.
     */
    private fun transportV2SpecificRows(
        transportSpecific: TransportSpecific,
        withGeneralTicketInfo: Boolean,
        traveller: TicketInfoViewItem?
    ): List<TicketInfoViewItem> =
        mutableListOf<TicketInfoViewItem>().apply {
            transportSpecific.route.departureStation.label?.let { label ->
                add(
                    TicketInfoViewItem(
                        R.drawable.ic_location_form,
                        XMLText.Resource(R.string.From_Station),
                        XMLText.Text(label)
                    )
                )
            }
            transportSpecific.route.arrivalStation.label?.let { label ->
                add(
                    TicketInfoViewItem(
                        R.drawable.ic_location_form,
                        XMLText.Resource(R.string.To_Station),
                        XMLText.Text(label)
                    )
                )
            }
            // General rows follow in the order date, traveller, reduction, and the traveller row
            // repeats once per mountain entry.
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

                // A missing reduction, or a reduction without a label, adds no row.
                transportSpecific.reduction?.label?.let {
                    add(
                        TicketInfoViewItem(
                            R.drawable.ic_label_form,
                            XMLText.Resource(R.string.Reduction),
                            XMLText.Text(it)
                        )
                    )
                }
            }
        }

    /**
     * An empty list returns an empty list, and the traveller is then not shown at all.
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
                        it.second == OrderModelType.MOUNTAIN_RAILWAY,
                        traveller
                    )
                )
            }
        }
}
