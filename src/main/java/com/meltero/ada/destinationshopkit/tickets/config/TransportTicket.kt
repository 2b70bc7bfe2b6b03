/*
 * Describes the mutable state of a transport ticket being configured: stations, travel dates,
 * class, offers, reduction, ticket medium and route identity. completeForOffer derives whether
 * enough of this state has been set to ask for offers.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationuser.model.User

import java.util.Date

interface TransportTicket {
    var stationsFilterSet: String
    var stationIds: List<Int>
    var fromStationIds: List<Int>
    var fromStationId: Int?
    var toStationIds: List<Int>
    var toStationId: Int?
    var outwardDate: Date?
    var returnDate: Date?

    fun setClass(value: String?)

    /**
     * The interface has no setter for class_, so it is changed through setClass, which also
     * accepts null.
     */
    val class_: String

    var offers: List<TransportOffer>
    var offerResponsePersonalizations: List<PersonalizationAttribute>
    var routeIdentifier: TransportRouteIdentifier

    var reduction: String
    var medium: TicketMedium

    var routePropertyField: String

    fun initialTicketConfiguration(
        base: TransportTicketConfiguration,
        user: User?
    )

    /**
     * The list fields are non-null types, so their null checks always pass. The result depends on
     * three strings being non-empty: stationsFilterSet, class_ and reduction. For example,
     * reduction "" makes it false whatever the stations or dates hold.
     */
    val completeForOffer: Boolean
        get() = stationsFilterSet != ""
                && stationIds != null
                && ((stationIds != null && outwardDate != null)
                || (fromStationIds != null && toStationIds != null))
                && class_ != ""
                && reduction != ""

    val isWalletEdit: Boolean
}
