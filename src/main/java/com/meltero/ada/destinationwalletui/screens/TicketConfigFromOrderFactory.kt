/*
 * Builds deep-link URIs that open a ticket configuration screen prefilled from a purchased
 * day-trip order item. Each public method reads route, reduction, media type and person data from
 * the item and resolves the traveller through the user repository. It then has a private helper
 * turn the item's outward and return reservation children into a WalletEditConfiguration, and
 * Base64-encodes it into the query next to the other fields. Any missing required value makes the
 * method return null, never a partly filled URI. The two helpers differ only in the outward and
 * return text: one puts a formatted price in front, the other gives just product and time.
 */
package com.meltero.ada.destinationwalletui.screens

import android.content.Context

import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationfoundationkit.util.formattedTime
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.common.model.dayTripRailway
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.WalletEditConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRouteDeciderAndCombiner
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDayTripV2Specific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getTransportV2Specific

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.NumberFormat

import kotlin.text.toIntOrNull

/**
 * Holds no state, so its methods can be called in any order and from any caller.
 */
object TicketConfigFromOrderFactory {

    /**
     * Returns the mountain-railway configuration URI for a DAY_TRIP item. It returns null when the
     * item is another type or dayTripRailway is absent. It also returns null when reduction, media
     * type, first or last name, the edit configuration, or any route value (stations, date, class)
     * is null.
     */
    fun mountainRailwayTicketFromOrder(orderId: String, orderItem: OrderItem, userRepository: UserRepository, context: Context): URI? {
        if (orderItem.type != OrderModelType.DAY_TRIP) {
            return null
        }
        val transportSpecific = orderItem.dayTripRailway ?: return null
        val discount = transportSpecific.reduction?.value ?: return null
        val medium = orderItem.permission?.mediaType ?: return null
        val firstname = orderItem.personData?.firstname ?: return null
        val lastname = orderItem.personData?.lastname ?: return null
        // Email, gender and birthdate are optional and are passed on as null when missing; only
        // the two names are required.
        val emailAddress = orderItem.personData?.email
        val userGender = orderItem.personData?.gender?.userGender
        val birthDate = orderItem.personData?.birthdate?.asLocalDate
        // The repository is called before the edit configuration and route checks below, so it
        // runs even when the method later returns null.
        val person = userRepository.getOrCreateUser(
            firstName = firstname,
            lastName = lastname,
            email = emailAddress,
            gender = userGender,
            birthdate = birthDate,
            shippingAddress = null,
            billingAddress = null
        )
        val travellerID = person.id

        // These ids are sent under the "hidden" key, not "readonly", so RETURN_TRIP is the single
        // hidden field here.
        val readonlyOptions = listOf(
            MountainRailwayTicketConfiguration.Fields.RETURN_TRIP.id
        )

        // These ids are comma-joined into the "readonly" value, for example "idA,idB" for two ids.
        val allAdjustableFields = listOf(
            MountainRailwayTicketConfiguration.Fields.FROM_STATION.id,
            MountainRailwayTicketConfiguration.Fields.TO_STATION.id,
            MountainRailwayTicketConfiguration.Fields.OUTWARD_DATE.id,
            MountainRailwayTicketConfiguration.Fields.CLASS.id,
            MountainRailwayTicketConfiguration.Fields.ROUTE.id,
            MountainRailwayTicketConfiguration.Fields.TRAVELLER.id,
            MountainRailwayTicketConfiguration.Fields.REDUCTION.id,
            MountainRailwayTicketConfiguration.Fields.MEDIUM.id
        )

        // If typeSpecific is not a DayTripSpecific, reservationItems is empty, the helper returns
        // null and so does this method.
        val tripSpecific = orderItem.typeSpecific as? DayTripSpecific

        // Only children of type RESERVATION are passed on; the helper then looks among them for
        // the outward and return legs.
        val reservationItems = tripSpecific?.children?.filter { it.type == OrderModelType.RESERVATION }.orEmpty()

        val editConfiguration = dayTripV2ReservationAddonDescriptions(
            context = context,
            reservationOrderItems = reservationItems,
            orderId = orderId
        )
        // Null from either the helper or toBase64 ends the method with null.
        val base64Configuration = editConfiguration?.let { WalletEditConfiguration.toBase64(it) } ?: return null

        // The two control keys are inserted first; the field entries below are appended after
        // them.
        val queryDictionary = mutableMapOf<String, String>(
            "readonly" to allAdjustableFields.joinToString(","),
            "hidden" to readonlyOptions.joinToString(",")
        )
        queryDictionary[MountainRailwayTicketConfiguration.Fields.TO_STATION.id] =
            transportSpecific.route.arrivalStation.value ?: return null
        queryDictionary[MountainRailwayTicketConfiguration.Fields.FROM_STATION.id] =
            transportSpecific.route.departureStation.value ?: return null
        // Only the day part of the departure date is sent, formatted by DateFormatter.day.
        queryDictionary[MountainRailwayTicketConfiguration.Fields.OUTWARD_DATE.id] =
            transportSpecific.route.departureDate.let { DateFormatter.day.format(it) } ?: return null
        queryDictionary[MountainRailwayTicketConfiguration.Fields.CLASS.id] =
            transportSpecific.route.travelClass.value ?: return null
        queryDictionary[MountainRailwayTicketConfiguration.Fields.TRAVELLER.id] = travellerID
        queryDictionary[MountainRailwayTicketConfiguration.Fields.REDUCTION.id] = discount
        queryDictionary[MountainRailwayTicketConfiguration.Fields.MEDIUM.id] = medium.rawValue
        // The return-trip flag is always "true", and this field is also listed as hidden above.
        queryDictionary[MountainRailwayTicketConfiguration.Fields.RETURN_TRIP.id] = "true"
        // The Base64 string is percent-encoded like every other value when the query is joined.
        queryDictionary[MountainRailwayTicketConfiguration.Fields.WALLET_EDIT_CONFIGURATION.id] = base64Configuration

        // mutableMapOf keeps insertion order, so the query always starts "?readonly=…&hidden=…"
        // and the field entries follow. Each value is percent-encoded and each key is left as it is.
        val queryItems = queryDictionary.entries.joinToString("&", "?") {
            "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}"
        }

        // The query, which starts with "?", is appended directly to the identifier's string form,
        // so that form is expected to carry no query of its own.
        return URI.create(MountainRailwayTicketConfiguration.identifier.toString() + queryItems)
    }

    /**
     * Same flow as the mountain-railway method, but aimed at epr3Identifier. Transport data comes
     * from the first RESERVATION child, the hidden and readonly sets differ, IS_EPR_3 is always
     * "true", and the edit configuration holds no prices. UnsupportedEncodingException is declared
     * because URLEncoder.encode with a charset name declares it.
     */
    @Throws(UnsupportedEncodingException::class)
    fun priorityTicketFromOrder(orderId: String, orderItem: OrderItem, userRepository: UserRepository, context: Context): URI? {
        if (orderItem.type != OrderModelType.DAY_TRIP) {
            return null
        }

        // Takes the first RESERVATION child of the day trip; if its typeSpecific is not a
        // TransportSpecific, the method returns null.
        val typeSpecific = orderItem.getDayTripV2Specific()?.children?.find { it.type == OrderModelType.RESERVATION }?.typeSpecific
        val transportTypeSpecific = (typeSpecific as? TransportSpecific) ?: return null

        val discount = transportTypeSpecific.reduction?.value ?: return null
        val medium = orderItem.permission?.mediaType ?: return null
        val firstname = orderItem.personData?.firstname ?: return null
        val lastname = orderItem.personData?.lastname ?: return null
        val emailAddress = orderItem.personData?.email
        val userGender = orderItem.personData?.gender?.userGender
        val birthDate = orderItem.personData?.birthdate?.asLocalDate
        val person = userRepository.getOrCreateUser(
            firstName = firstname,
            lastName = lastname,
            email = emailAddress,
            gender = userGender,
            birthdate = birthDate,
            shippingAddress = null,
            billingAddress = null
        )
        val travellerID = person.id
        // These five ids are sent under "hidden".
        val readonlyOptions = listOf(
            PriorityBoardingConfiguration.Fields.FROM_STATION.id,
            PriorityBoardingConfiguration.Fields.MEDIUM.id,
            PriorityBoardingConfiguration.Fields.CLASS.id,
            PriorityBoardingConfiguration.Fields.REDUCTION.id,
            PriorityBoardingConfiguration.Fields.ROUTE.id
        )
        // These three ids are sent under "readonly".
        val allAdjustableFields = listOf(
            PriorityBoardingConfiguration.Fields.TO_STATION.id,
            PriorityBoardingConfiguration.Fields.TRAVELLER.id,
            PriorityBoardingConfiguration.Fields.DATE_TIME.id
        )

        val tripSpecific = orderItem.typeSpecific as? DayTripSpecific

        val reservationItems = tripSpecific?.children?.filter { it.type == OrderModelType.RESERVATION }.orEmpty()

        // The let block returns its argument unchanged; only the elvis matters, turning a null
        // helper result into a null URI.
        val editConfiguration = v2ReservationDescriptions(
            context = context,
            reservationOrderItems = reservationItems,
            orderId = orderId
        )?.let { rawEditConfiguration ->
            rawEditConfiguration
        } ?: return null

        val base64Configuration = WalletEditConfiguration.toBase64(editConfiguration) ?: return null

        val queryDictionary = mutableMapOf<String, String>(
            "readonly" to allAdjustableFields.joinToString(","),
            "hidden" to readonlyOptions.joinToString(",")
        )
        // DATE_TIME carries only the day, formatted the same way as OUTWARD_DATE above.
        queryDictionary[PriorityBoardingConfiguration.Fields.DATE_TIME.id] =
            transportTypeSpecific.route.departureDate.let { DateFormatter.day.format(it) } ?: return null
        queryDictionary[PriorityBoardingConfiguration.Fields.TO_STATION.id] =
            transportTypeSpecific.route.arrivalStation.value ?: return null
        queryDictionary[PriorityBoardingConfiguration.Fields.FROM_STATION.id] =
            transportTypeSpecific.route.departureStation.value ?: return null
        queryDictionary[PriorityBoardingConfiguration.Fields.CLASS.id] =
            transportTypeSpecific.route.travelClass.value ?: return null
        queryDictionary[PriorityBoardingConfiguration.Fields.TRAVELLER.id] = travellerID
        queryDictionary[PriorityBoardingConfiguration.Fields.REDUCTION.id] = discount
        queryDictionary[PriorityBoardingConfiguration.Fields.MEDIUM.id] = medium.rawValue
        queryDictionary[PriorityBoardingConfiguration.Fields.IS_EPR_3.id] = "true"
        queryDictionary[PriorityBoardingConfiguration.Fields.WALLET_EDIT_CONFIGURATION.id] = base64Configuration

        // Keys are left as they are and values are percent-encoded, so the query starts
        // "?readonly=…&hidden=…" as in the other method.
        val queryItems = queryDictionary.entries.joinToString("&", "?") { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }

        return URI.create(PriorityBoardingConfiguration.epr3Identifier.toString() + queryItems)
    }

    /**
     * Picks the outward reservation as the first item with any segment that has an outward
     * departure time. It picks the return reservation as the first item with any segment that has
     * a return departure time, so one item may fill both roles. It returns null unless both legs,
     * both numeric station ids, both labels and both start dates are present.
     */
    private fun dayTripV2ReservationAddonDescriptions(
        context: Context,
        reservationOrderItems: List<OrderItem>,
        orderId: String
    ): WalletEditConfiguration? {
        // The == true comparison counts a null transport, route or segment list as no match.
        val reservationEdge = reservationOrderItems.firstOrNull { reservation ->
            reservation.getTransportV2Specific()?.route?.segments?.any { segment ->
                segment.outwardDepartureTime != null
            } == true
        }
        if (reservationEdge == null) {
            return null
        }
        val reservationRoundTrip = reservationOrderItems.firstOrNull { reservation ->
            reservation.getTransportV2Specific()?.route?.segments?.any { segment ->
                segment.returnDepartureTime != null
            } == true
        }
        if (reservationRoundTrip == null) {
            return null
        }

        val reservationEdgeId = reservationEdge.orderItemId
        val reservationRoundTripId = reservationRoundTrip.orderItemId

        // Start comes from the outward reservation, end from the return reservation
        val edgeStartLocationId =
            reservationEdge.getTransportV2Specific()?.route?.departureStation?.value?.toIntOrNull()
                ?: return null
        // toIntOrNull turns a station value such as "42" into 42; any non-numeric value makes the
        // whole configuration null.
        val edgeEndLocationId =
            reservationRoundTrip.getTransportV2Specific()?.route?.arrivalStation?.value?.toIntOrNull()
                ?: return null

        // mapNotNull drops an item whose typeSpecific is not a TransportSpecific. If the outward
        // one is dropped, the return pair moves to index 0, index 1 is missing and the result
        // below is null.
        val descriptions = listOf(reservationEdge, reservationRoundTrip).mapNotNull { orderItem ->
            val nf = NumberFormat.getCurrencyInstance() as DecimalFormat
            val symbols = nf.decimalFormatSymbols
            symbols.currencySymbol = ""
            nf.decimalFormatSymbols = symbols
            val formattedPrice = orderItem.price.currency + " " + nf.format(orderItem.price.value)

            (orderItem.typeSpecific as? TransportSpecific)?.let { rawSpecific ->
                val product = if (TransportRouteDeciderAndCombiner.containsEigergletscherId(
                        *arrayOf(
                            rawSpecific.route.departureStation.value,
                            rawSpecific.route.arrivalStation.value
                        )
                    )
                ) R.string.V_Bahn else R.string.Trad
                // The product text is R.string.V_Bahn when containsEigergletscherId matches either
                // the departure or arrival station value, otherwise R.string.Trad.
                val trafficType = context.getString(product)
                // Uses the first segment's outward time and falls back to its return time, so a
                // return-only first segment still yields a start.
                val startDateString = rawSpecific.route.segments?.firstOrNull()?.outwardDepartureTime
                    ?: rawSpecific.route.segments?.firstOrNull()?.returnDepartureTime
                // A string that fails to parse gives a null date instead of throwing; the result
                // below then becomes null.
                val startDate = startDateString?.let {
                    try {
                        DateFormatter.UTC.iso8601.parse(it)
                    } catch (exception: Exception) {
                        null
                    }
                }
                // Builds "<product> <at> <time>"; the pair's text is then "CHF 12.50 • <that
                // label>", or "CHF 12.50 • <product>" when no date was parsed.
                val startDateLabel = startDate?.let {
                    "$trafficType ${context.getString(R.string.at)} ${startDate.formattedTime}"
                }

                (startDateLabel?.let { listOf(formattedPrice, it).joinToString(" • ") }
                    ?: listOf(formattedPrice, trafficType).joinToString(" • ")) to startDate
            }
        }

        // Index 0 is the outward leg and index 1 the return leg. All four values must be non-null.
        // The outward start station comes from the outward reservation and the return end station
        // from the return reservation.
        return descriptions.getOrNull(0)?.first?.let { reservationEdgePrice ->
            descriptions.getOrNull(1)?.first?.let { reservationRoundTripPrice ->
                descriptions.getOrNull(0)?.second?.let { reservationEdgeStartDate ->
                    descriptions.getOrNull(1)?.second?.let { reservationRoundTripStartDate ->
                        WalletEditConfiguration(
                            walletOrderId = orderId,
                            outwardOrderItemId = reservationEdgeId,
                            returnOrderItemId = reservationRoundTripId,
                            outward = reservationEdgePrice,
                            `return` = reservationRoundTripPrice,
                            outwardRunTime = reservationEdgeStartDate,
                            returnRunTime = reservationRoundTripStartDate,
                            returnToStation = edgeEndLocationId,
                            outwardFromStation = edgeStartLocationId
                        )
                    }
                }
            }
        }
    }

    /**
     * Same leg selection, station ids and result shape as dayTripV2ReservationAddonDescriptions,
     * but each leg's text is only "<product> <at> <time>", with no price. A start date that is
     * missing or fails to parse leaves both pair values null, so the result is null.
     */
    private fun v2ReservationDescriptions(
        context: Context,
        reservationOrderItems: List<OrderItem>,
        orderId: String
    ): WalletEditConfiguration? {
        val reservationEdge = reservationOrderItems.find { reservation ->
            reservation.getTransportV2Specific()?.route?.segments?.any { segment ->
                segment.outwardDepartureTime != null
            } == true
        }
        if (reservationEdge == null) {
            return null
        }
        val reservationRoundTrip = reservationOrderItems.find { reservation ->
            reservation.getTransportV2Specific()?.route?.segments?.any { segment ->
                segment.returnDepartureTime != null
            } == true
        }
        if (reservationRoundTrip == null) {
            return null
        }

        val reservationEdgeId = reservationEdge.orderItemId
        val reservationRoundTripId = reservationRoundTrip.orderItemId

        // Start comes from the outward reservation, end from the return reservation
        val edgeStartLocationId =
            reservationEdge.getTransportV2Specific()?.route?.departureStation?.value?.toIntOrNull()
                ?: return null
        val edgeEndLocationId =
            reservationRoundTrip.getTransportV2Specific()?.route?.arrivalStation?.value?.toIntOrNull()
                ?: return null

        val descriptions = listOf(reservationEdge, reservationRoundTrip).mapNotNull { orderItem ->
            (orderItem.typeSpecific as? TransportSpecific)?.let { rawSpecific ->
                val product = if (TransportRouteDeciderAndCombiner.containsEigergletscherId(
                        *arrayOf(
                            rawSpecific.route.departureStation.value,
                            rawSpecific.route.arrivalStation.value
                        )
                    )
                ) R.string.V_Bahn else R.string.Trad
                val trafficType = context.getString(product)
                val startDateString = rawSpecific.route.segments?.firstOrNull()?.outwardDepartureTime
                    ?: rawSpecific.route.segments?.firstOrNull()?.returnDepartureTime
                val startDate = startDateString?.let {
                    try {
                        DateFormatter.UTC.iso8601.parse(it)
                    } catch (exception: Exception) {
                        null
                    }
                }
                val startDateLabel = startDate?.let {
                    "$trafficType ${context.getString(R.string.at)} ${startDate.formattedTime}"
                }
                // Both halves come from the same parsed date, so they are either both set or both
                // null.
                startDateLabel to startDate
            }
        }

        // Despite the parameter names, the first values bound here are the time labels built
        // above, not prices.
        return descriptions.getOrNull(0)?.first?.let { reservationEdgePrice ->
            descriptions.getOrNull(1)?.first?.let { reservationRoundTripPrice ->
                descriptions.getOrNull(0)?.second?.let { reservationEdgeStartDate ->
                    descriptions.getOrNull(1)?.second?.let { reservationRoundTripStartDate ->
                        WalletEditConfiguration(
                            walletOrderId = orderId,
                            outwardOrderItemId = reservationEdgeId,
                            returnOrderItemId = reservationRoundTripId,
                            outward = reservationEdgePrice,
                            `return` = reservationRoundTripPrice,
                            outwardRunTime = reservationEdgeStartDate,
                            returnRunTime = reservationRoundTripStartDate,
                            returnToStation = edgeEndLocationId,
                            outwardFromStation = edgeStartLocationId
                        )
                    }
                }
            }
        }
    }
}
