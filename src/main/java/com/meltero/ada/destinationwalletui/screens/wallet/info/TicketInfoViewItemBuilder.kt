/*
 * Builds the ordered list of label and value rows shown on a wallet ticket's info screen from one
 * order item and its parent order. Each possible row is a lazily built TicketInfoViewItem
 * property. It yields null, or an empty list, when the item lacks the data, so a row is only
 * computed when a builder method reads it. buildItems picks one private builder by the runtime
 * class of orderItem.typeSpecific, and that builder fixes which rows appear and in what order,
 * dropping nulls with listOfNotNull. Transport and day-trip items hand their route rows to a
 * TransportSpecificRowsProvider, while the top-level extensions supply typed casts, inclusive day
 * counts and reservation grouping.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import android.app.Activity
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.copyToClipboard
import com.meltero.ada.destinationfoundationkit.extensions.getHtml
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationbaseui.extensions.showPositiveSnackBar
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.CouponSpecific
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.DepotSpecific
import com.meltero.ada.destinationshopkit.common.model.EventSpecific
import com.meltero.ada.destinationshopkit.common.model.OptionType
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.OrderModelType.DEPOT
import com.meltero.ada.destinationshopkit.common.model.OrderModelType.EVENT
import com.meltero.ada.destinationshopkit.common.model.OrderModelType.MOUNTAIN_RAILWAY
import com.meltero.ada.destinationshopkit.common.model.OrderModelType.RESERVATION
import com.meltero.ada.destinationshopkit.common.model.ParkingSpecific
import com.meltero.ada.destinationshopkit.common.model.SkipassSpecific
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.util.labelId
import com.meltero.ada.destinationwalletui.screens.wallet.getParkingReferenceCode
import com.meltero.ada.destinationwalletui.screens.wallet.getSpecificEndWithAnnualMembershipHack
import com.meltero.ada.destinationwalletui.screens.wallet.getSpecificStart
import com.meltero.ada.destinationwalletui.screens.wallet.specificEnd

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.temporal.ChronoUnit
import java.util.Currency
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

/**
 * Keeps no mutable state: every row is derived from the three constructor values. The repository
 * is read for end dates, day counts and parking payment items.
 */
class TicketInfoViewItemBuilder(
    private val order: Order,
    private val orderItem: OrderItem,
    private val ordersRepository: OrdersRepository
) {
    /**
     * Builds one row per depot permission. The value joins the optional security code and the
     * permission id with " • ", so code "1234" and id "A7" give "1234 • A7", and a null code gives
     * just "A7". Non-depot items yield an empty list, so buildForLocker can add it without a
     * check.
     */
    private val lockerPermissionItems by lazy {
        orderItem.getDepotSpecific()?.permissions?.map {
            val values = StringBuilder().also { builder ->
                it.securityCode?.let { securityCode -> builder.append(securityCode).append(" • ") }
            }.append(it.id).toString()
            TicketInfoViewItem(
                iconRes = R.drawable.ic_form_ticket,
                description = XMLText.Resource(R.string.assignedKeycardAndSecurityCode),
                value = XMLText.Text(values)
            )
        } ?: emptyList()
    }

    /**
     * Null unless the item is a depot and its room carries a label.
     */
    private val lockerRoom by lazy {
        orderItem.getDepotSpecific()?.depotInfo?.room?.label?.let { label ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.Room),
                value = XMLText.Text(label)
            )
        }
    }

    /**
     * Unlike lockerRoom, this only requires the depot entry to exist and then uses its label as
     * is.
     */
    private val lockerNumber by lazy {
        orderItem.getDepotSpecific()?.depotInfo?.depot?.let { label ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_order_item_locker,
                description = XMLText.Resource(R.string.lockerNumber),
                value = XMLText.Text(label.label)
            )
        }
    }

    private val lockerLocation by lazy {
        orderItem.getDepotSpecific()?.depotInfo?.location?.label?.let { label ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.Pick_Up_Location),
                value = XMLText.Text(label)
            )
        }
    }

    /**
     * The code comes from the wallet helper getParkingReferenceCode; the row is absent whenever
     * that returns null.
     */
    private val parkingNumericCode by lazy {
        orderItem.getParkingReferenceCode()?.let { value ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_order_item_number,
                description = XMLText.Resource(R.string.referenceCode),
                value = XMLText.Text(value)
            )
        }
    }

    private val licensePlate by lazy {
        orderItem.getParkingSpecific()?.licensePlate?.let { licensePlate ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_ticket_car,
                description = XMLText.Resource(R.string.License_Plate),
                value = XMLText.Text(licensePlate)
            )
        }
    }

    /**
     * Public, and also handed to the transport rows providers and dayTripV2Sections so they can
     * place the traveller row themselves.
     */
    val traveller by lazy {
        orderItem.personData?.fullName?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_user,
                description = XMLText.Resource(R.string.Traveller),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * Reduction label is looked up in the skipass specific first and then in the transport
     * specific; it is null for every other item type.
     */
    private val specificReductionLabel by lazy {
        orderItem.getSkipassSpecific()?.reduction?.label
            ?: orderItem.getSkipassSpecific()?.reduction?.label
            ?: orderItem.getTransportV2Specific()?.reduction?.label
            ?: orderItem.getTransportV2Specific()?.reduction?.label
    }

    private val reduction by lazy {
        specificReductionLabel?.let { reduction ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_label_form,
                description = XMLText.Resource(R.string.Reduction),
                value = XMLText.Text(reduction)
            )
        }
    }

    /**
     * Inclusive day count from specificDurationInDays, with 0 when the start or end is missing.
     * Because that helper adds a day to the end, any end on or after the start gives at least 1,
     * so 0 here in practice means no end is known.
     */
    private val durationDays by lazy { orderItem.specificDurationInDays(ordersRepository) ?: 0 }
    private val validDateHeader by lazy {
        // Picks "Valid from" for events with an end from getSpecificEndWithAnnualMembershipHack
        // and for any item whose durationDays is at least 1. "Valid on" remains only when no
        // usable range is known.
        if ((orderItem.type == EVENT && orderItem.getSpecificEndWithAnnualMembershipHack() != null) || durationDays >= 1) {
            R.string.Valid_From
        } else {
            R.string.Valid_On
        }
    }

    /**
     * Start date row. Depot items append the daybreak start-time text, which XMLText.Multiple
     * joins to the date with a space.
     */
    private val validFrom by lazy {
        orderItem.getSpecificStart()?.let {
            val dateString = DateFormatter.localDateFormatter.format(it)
            val textValues = mutableListOf<XMLText>(XMLText.Text(dateString))
            if (orderItem.type == DEPOT) {
                textValues.add(XMLText.Resource(R.string.Locker_Daybreak_Start_Time))
            }
            TicketInfoViewItem(
                iconRes = R.drawable.ic_from_form,
                description = XMLText.Resource(validDateHeader),
                value = XMLText.Multiple(textValues, " ")
            )
        }
    }

    /**
     * Evaluated eagerly at construction, not lazily, and true only for parking and depot items. It
     * hides validUntil for every other type and hides duration for parking and depot, so those two
     * rows never appear together.
     */
    private val showValidUntil =
        orderItem.getParkingSpecific() != null || orderItem.getDepotSpecific() != null

    /**
     * specificEnd, including its repository lookup, runs before the showValidUntil check, so types
     * without an end row still pay for that lookup.
     */
    private val validUntil by lazy {
        orderItem.specificEnd(ordersRepository)?.let {
            if (!showValidUntil) return@let null

            // Formatted like validFrom; depot items append the daybreak end-time text after the
            // date.
            val dateString = DateFormatter.localDateFormatter.format(it)
            val textValues = mutableListOf<XMLText>(XMLText.Text(dateString))
            if (orderItem.type == DEPOT) {
                textValues.add(XMLText.Resource(R.string.Locker_Daybreak_End_Time))
            }
            TicketInfoViewItem(
                iconRes = R.drawable.ic_to_station,
                description = XMLText.Resource(R.string.Valid_until),
                value = XMLText.Multiple(textValues, " ")
            )
        }
    }

    /**
     * Skipass items show the pass's own human-readable duration text instead of a computed day
     * count.
     */
    private val skipassDurationString by lazy {
        orderItem.getSkipassSpecific()?.duration?.let {
            XMLText.Text(it.humanReadableValue)
        }
    }

    /**
     * Day counts of zero or below are treated as no duration, so a result of 0 produces no row
     * rather than "0 days".
     */
    private val itemSpecificDuration by lazy {
        orderItem.specificDurationInDays(ordersRepository)
            ?.let { if (it <= 0) null else it }
            ?.let { XMLText.Quantity(R.plurals.count_days, it) }
    }

    /**
     * The skipass text wins over the computed days. The row is then dropped when showValidUntil
     * holds, because parking and depot show an end date instead.
     */
    private val duration by lazy {
        (skipassDurationString ?: itemSpecificDuration)
            ?.takeIf { !showValidUntil }
            ?.let {
                TicketInfoViewItem(
                    iconRes = R.drawable.ic_form_duration,
                    description = XMLText.Resource(R.string.Duration),
                    value = it
                )
            }
    }

    /**
     * Requires a parking specific; its location label is used directly.
     */
    private val parkingLocation by lazy {
        orderItem.getParkingSpecific()?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.Parking_Location),
                value = XMLText.Text(it.location.label)
            )
        }
    }

    /**
     * The value is the string resource that labelId maps from the media type, not the raw type.
     */
    private val acquisitionType by lazy {
        orderItem.permission?.mediaType?.let { mediaType ->
            TicketInfoViewItem(
                iconRes = R.drawable.ic_label_form,
                description = XMLText.Resource(R.string.Ticket_Type),
                value = XMLText.Resource(mediaType.labelId)
            )
        }
    }

    /**
     * Present only when the order has a date and order.state is non-null. It shows the same date
     * as bookingDate under a different caption, and the builders use one or the other depending on
     * item type.
     */
    private val purchaseDate by lazy {
        order.orderDate
            ?.let { TicketInfoViewItem(
                iconRes = R.drawable.ic_calendar_form,
                description = XMLText.Resource(R.string.Purchase_Date),
                value = XMLText.Text(DateFormatter.localeDay(it))
            ) }
            ?.takeIf { order.state != null }
    }

    /**
     * Same condition and date as purchaseDate; used by the locker, parking and transport builders.
     */
    private val bookingDate by lazy {
        order.orderDate
            ?.let { TicketInfoViewItem(
                iconRes = R.drawable.ic_calendar_form,
                description = XMLText.Resource(R.string.Booking_Date),
                value = XMLText.Text(DateFormatter.localeDay(it))
            ) }
            ?.takeIf { order.state != null }
    }

    val region by lazy {
        orderItem.getSkipassSpecific()?.region?.name?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.Region),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * The media id appears twice: as the argument of the Ticket_ID_ caption and as the value.
     */
    private val ticketNumber by lazy {
        orderItem.permission?.mediaId?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_form_ticket,
                description = XMLText.ResourceWithStringArg(R.string.Ticket_ID_, orderItem.permission?.mediaId ?: ""),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * The external order id is shown under the serial-number caption.
     */
    private val externalOrderId by lazy {
        orderItem.permission?.externalOrderId?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_form_ticket,
                description = XMLText.Resource(R.string.Serial_Number),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * The external permission id is shown under the ticket-id caption.
     */
    private val externalPermissionId by lazy {
        orderItem.permission?.externalPermissionId?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_form_ticket,
                description = XMLText.Resource(R.string.Ticket_ID),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * Same content as acquisitionType; kept separate for the event and fallback builders.
     */
    private val localEventMediaType by lazy {
        orderItem.permission?.mediaType?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_label_form,
                description = XMLText.Resource(R.string.Ticket_Type),
                value = XMLText.Resource(it.labelId)
            )
        }
    }

    /**
     * Empty labels count as missing so that localEventVariant can fall back to the category.
     */
    private val localEventType by lazy {
        orderItem.getLocalEventSpecific()?.type?.label?.takeUnless { it.isEmpty() }
    }

    private val localEventCategory by lazy {
        orderItem.getLocalEventSpecific()?.category?.label?.takeUnless { it.isEmpty() }
    }

    /**
     * The event type label wins over the category label; the row is absent when both are null or
     * empty.
     */
    private val localEventVariant by lazy {
        (localEventType ?: localEventCategory)?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_form_ticket,
                description = XMLText.Resource(R.string.Ticket_Type),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * Always built and never null: the order item's own id is shown as the reference code.
     */
    private val localEventReferenceCode by lazy {
        TicketInfoViewItem(
            iconRes = R.drawable.ic_order_item_number,
            description = XMLText.Resource(R.string.referenceCode),
            value = XMLText.Text(orderItem.orderItemId)
        )
    }

    private val departureStation by lazy {
        orderItem.getTransportV2Specific()?.route?.departureStation?.label?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.From_Station),
                value = XMLText.Text(it)
            )
        }
    }

    private val arrivalStation by lazy {
        orderItem.getTransportV2Specific()?.route?.arrivalStation?.label?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.To_Station),
                value = XMLText.Text(it)
            )
        }
    }

    /**
     * Non-null only when the route lists more than two station names; see getStations.
     */
    private val stations by lazy {
        orderItem.getTransportV2Specific()?.route?.getStations()?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_location_form,
                description = XMLText.Resource(R.string.Stations),
                value = it
            )
        }
    }

    /**
     * A travel class without a label becomes the Unknown resource, so the row appears whenever the
     * route has a travel class.
     */
    private val travelClass by lazy {
        orderItem.getTransportV2Specific()?.route?.travelClass?.getLocalized()?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_form_ticket,
                description = XMLText.Resource(R.string.Travel_Class),
                value = it
            )
        }
    }

    /**
     * Always built and never null, so every builder that lists it shows the order id.
     */
    private val orderNumber by lazy {
        TicketInfoViewItem(
            iconRes = R.drawable.ic_form_ticket,
            description = XMLText.Resource(R.string.Order_Number),
            value = XMLText.Text(order.orderId)
        )
    }

    /**
     * A coupon with no code shows empty text, and the copy button then copies an empty string.
     */
    private val couponCode by lazy {
        orderItem.getCouponSpecific()?.let { couponSpecific ->
            val coupon = couponSpecific.coupon
            val code = coupon.code ?: ""
            TicketInfoViewItem(
                iconRes = R.drawable.ic_label_form,
                description = XMLText.Resource(R.string.Coupon_Code),
                value = XMLText.Text(code),
                button = TicketInfoViewItemButton(XMLText.Resource(android.R.string.copy)).apply {
                    // Copies the code using the Coupon_Code text as the clipboard label. The
                    // confirmation snackbar is shown only when the context is an Activity; other
                    // contexts copy without feedback.
                    onClick = { context ->
                        val label = context.resources.getString(R.string.Coupon_Code)
                        context.copyToClipboard(label, code)
                        (context as? Activity)?.window?.decorView?.showPositiveSnackBar(R.string.Code_copied_to_clipboard)
                    }
                }
            )
        }
    }

    private val couponExpirationDate by lazy {
        orderItem.getCouponSpecific()?.let {
            // order.orderDate is only checked for presence. The shown date comes from
            // getExpirationDate(order), and its time value is formatted.
            order.orderDate?.let {
                val expirationDate = orderItem.getExpirationDate(order)
                TicketInfoViewItem(
                    iconRes = R.drawable.ic_calendar_form,
                    description = XMLText.Resource(R.string.Expiration_Date),
                    value = XMLText.Text(DateFormatter.localeDay(expirationDate.time))
                )
            }
        }
    }

    /**
     * Builds one row per history entry, in reversed order. The last stored entry gets index 0 and
     * the Initial caption; the others get the Remaining caption with their index. For example,
     * history [a, b, c] yields c (initial), b (1) and a (2). A coupon without history gives an
     * empty list.
     */
    private val couponHistory by lazy {
        orderItem.getCouponSpecific()?.coupon?.let {
            it.history?.reversed()?.mapIndexed { index, historyEntry ->
                val label = when (index) {
                    0 -> XMLText.Resource(R.string.Initial_Coupon_Code)
                    else -> {
                        XMLText.ResourceWithStringArg(R.string.Remaining_Coupon_Code, index.toString())
                    }
                }
                // The value is HTML: the old code struck through, then " • " and the price when
                // one is present.
                val value = StringBuilder(
                    "<strike>${historyEntry.coupon.code}</strike>"
                )
                historyEntry.coupon.price?.let { price ->
                    value.append(" • ")
                    // Up to two fraction digits in the price's own currency, formatted in the
                    // device's default locale.
                    val formatter = NumberFormat.getCurrencyInstance().apply {
                        maximumFractionDigits = 2
                        currency = Currency.getInstance(price.currency)
                    }
                    value.append(formatter.format(price.value))
                }
                TicketInfoViewItem(
                    iconRes = R.drawable.ic_label_form,
                    description = label,
                    value = XMLText.HtmlText(value.toString())
                )
            }
        } ?: emptyList()
    }

    /**
     * Builds one row per coupon option, skipping URL options. DATE values are shown as a locale
     * day, DATE_TIME values as day and time, and TEXT values as the raw label. Any other type also
     * shows the raw label but is logged as unexpected.
     */
    private val couponDetails by lazy {
        orderItem.getCouponSpecific()?.options?.filter { it.value.type != OptionType.URL }?.map { option ->
            val value = when (option.value.type) {
                OptionType.DATE -> Date.from(DateFormatter.parseGracefully(option.value.label).toInstant()).let(DateFormatter::localeDay)
                OptionType.DATE_TIME -> Date.from(DateFormatter.parseGracefully(option.value.label).toInstant()).let {
                    (DateFormatter.localeDayAndTime.clone() as SimpleDateFormat).also {
                        it.timeZone = TimeZone.getTimeZone("GMT+00:00")
                    }.format(it)
                }
                OptionType.TEXT -> option.value.label
                else -> option.value.label.also { Timber.e("Unexpected option type: ${option.value.type}") }
            }
            TicketInfoViewItem(
                iconRes = R.drawable.ic_ticket_field_custom_text,
                description = XMLText.Text(option.label),
                value = XMLText.Text(value!!)
            )
        }?.toTypedArray() ?: emptyArray()
    }

    /**
     * A getter, not lazy, so the sum and its repository lookups run again on each read. It adds
     * the item's price to the prices of the parking payment items the repository can resolve and
     * skips ids it cannot find. For example, 10.00 plus payments of 5.50 and 2.00 shows 17.50 in
     * the item's currency. Any exception is logged and the row is left out.
     */
    val price: TicketInfoViewItem?
        get() = try {
            val totalPrice = mutableListOf(
                orderItem.price.value
            ).apply {
                orderItem.getParkingSpecific()?.payments?.forEach {
                    ordersRepository.orderItem(it)?.let { orderItem -> add(orderItem.price.value) }
                }
            }

            TicketInfoViewItem(
                iconRes = when (orderItem.price.currency.lowercase()) {
                    "chf" -> R.drawable.ic_order_item_price_chf
                    else -> R.drawable.ic_form_ticket
                },
                description = XMLText.Resource(R.string.price),
                value = XMLText.Text(NumberFormat.getCurrencyInstance().apply {
                    maximumFractionDigits = 2
                    this.currency = Currency.getInstance(orderItem.price.currency)
                }.format(totalPrice.sum()))
            )
        } catch (exception: Exception) {
            Timber.e("[${javaClass.name}] $exception")
            null
        }

    /**
     * Dispatches on the runtime class of typeSpecific. Branches are tested top to bottom and the
     * first match wins, and anything unmatched falls to buildForUndefined.
     */
    fun buildItems(): List<TicketInfoViewItem> {
        val typeSpecific = orderItem.typeSpecific
        return when (typeSpecific) {
            is DepotSpecific -> buildForLocker()
            is ParkingSpecific -> buildForParking()
            is DayTripSpecific -> {
                // Provider choice for day trips: children with both reservation and mountain
                // railway get PriorityMountainRailwaySpecificRowsProvider, and only mountain
                // railway gets RailwaySpecificRowsProvider. Reservation only, or neither, gets
                // PrioritySpecificRowsProvider.
                val hasReservation = typeSpecific.children.any { it.type == RESERVATION }
                val hasMountainRailway = typeSpecific.children.any { it.type == MOUNTAIN_RAILWAY }
                val transportSpecificRowsProvider = when {
                    hasReservation && hasMountainRailway -> {
                        PriorityMountainRailwaySpecificRowsProvider()
                    }

                    !hasReservation && hasMountainRailway -> {
                        RailwaySpecificRowsProvider()
                    }

                    else -> {
                        PrioritySpecificRowsProvider()
                    }
                }

                buildForTransport(transportSpecificRowsProvider)
            }

            is TransportSpecific -> {
                // A stand-alone transport item uses the priority provider when it is a reservation
                // and the railway provider otherwise.
                if (orderItem.type == RESERVATION) {
                    buildForTransport(PrioritySpecificRowsProvider())
                } else {
                    buildForTransport(RailwaySpecificRowsProvider())
                }
            }

            is CouponSpecific -> buildForCoupon()
            is EventSpecific -> buildForEvent()
            is SkipassSpecific -> buildForSkipass()
            else -> buildForUndefined()
        }
    }

    /**
     * Skipass layout: price first, then traveller and dates, then ticket identifiers, then coupon
     * rows.
     */
    private fun buildForSkipass(): List<TicketInfoViewItem> {
        return mutableListOf<TicketInfoViewItem>().apply {
            addAll(
                listOfNotNull(
                    price,
                    traveller,
                    validFrom,
                    validUntil,
                    duration,
                    acquisitionType,
                    purchaseDate,
                    region,
                    ticketNumber,
                    externalOrderId,
                    externalPermissionId,
                    reduction,
                    orderNumber,
                    couponCode,
                    couponExpirationDate
                )
            )
        }
    }

    /**
     * Locker layout: permission rows come before the dates, then location, room and number, then
     * booking data.
     */
    private fun buildForLocker(): List<TicketInfoViewItem> {
        return mutableListOf<TicketInfoViewItem>().apply {
            addAll(lockerPermissionItems)
            addAll(
                listOfNotNull(
                    validFrom,
                    validUntil,
                    lockerLocation,
                    lockerRoom,
                    lockerNumber,
                    price,
                    traveller,
                    orderNumber,
                    externalOrderId,
                    bookingDate
                )
            )
        }
    }

    private fun buildForParking(): List<TicketInfoViewItem> {
        return mutableListOf<TicketInfoViewItem>().apply {
            // The end date is kept only when durationDays is at least 1. validUntil still needs
            // showValidUntil, which parking items always satisfy.
            val dateItems = if (durationDays >= 1) {
                listOfNotNull(validFrom, validUntil)
            } else {
                listOfNotNull(validFrom)
            }
            // The reference code and plate are placed above the dates.
            addAll(listOfNotNull(parkingNumericCode, licensePlate))
            addAll(dateItems)
            addAll(
                listOfNotNull(
                    parkingLocation,
                    price,
                    traveller,
                    orderNumber,
                    externalOrderId,
                    bookingDate
                )
            )
        }
    }

    /**
     * For a transport item, passes a single pair of its specific and its own type to the provider.
     * For a day trip, adds the sections built from its children instead. The price, order number,
     * external order id and booking date rows always follow. If a day trip has no children, only
     * those tail rows remain.
     */
    private fun buildForTransport(
        transportV2SpecificRowsProvider: TransportSpecificRowsProvider
    ): List<TicketInfoViewItem> {
        return mutableListOf<TicketInfoViewItem>().apply {
            val transportSpecific = orderItem.typeSpecific
            if (transportSpecific is TransportSpecific) {
                addAll(
                    transportV2SpecificRowsProvider.transportV2SpecificRows(
                        listOf(Pair(transportSpecific, orderItem.type)),
                        traveller
                    )
                )
            }
            if (orderItem.typeSpecific is DayTripSpecific) {
                orderItem.dayTripV2Sections(
                    transportV2SpecificRowsProvider,
                    traveller
                )?.also {
                    addAll(it)
                }
            }
            addAll(listOfNotNull(price, orderNumber, externalOrderId, bookingDate))
        }
    }

    /**
     * Coupon layout: price, code and expiry first, then the option rows, then the history, then
     * purchase date and order number.
     */
    private fun buildForCoupon(): List<TicketInfoViewItem> {
        return mutableListOf<TicketInfoViewItem>().apply {
            addAll(listOfNotNull(price, couponCode, couponExpirationDate))
            addAll(couponDetails)
            addAll(couponHistory)
            addAll(listOfNotNull(purchaseDate, orderNumber))
        }
    }

    private fun buildForEvent(): List<TicketInfoViewItem> {
        // Built on each call rather than cached. Details are converted from HTML and trimmed
        // before display.
        val details = orderItem.details?.getHtml()?.trim()?.let {
            TicketInfoViewItem(
                iconRes = R.drawable.ic_help,
                description = XMLText.Resource(R.string.Details),
                value = XMLText.Text(it.toString())
            )
        }
        // Event layout: traveller and dates lead, and the always-present order number and
        // reference code come near the end.
        return listOfNotNull(
            traveller,
            validFrom,
            validUntil,
            duration,
            localEventMediaType,
            localEventVariant,
            price,
            details,
            orderNumber,
            localEventReferenceCode,
            purchaseDate
        )
    }

    /**
     * Fallback for unrecognised specifics. Most rows here are tied to a specific type and come out
     * null. Rows that are not tied to one, such as price, traveller, dates, purchase date,
     * orderNumber and localEventReferenceCode, can still appear, and the last two always do.
     */
    private fun buildForUndefined(): List<TicketInfoViewItem> {
        return mutableListOf<TicketInfoViewItem>().apply {
            addAll(
                listOfNotNull(
                    lockerRoom,
                    lockerNumber,
                    parkingNumericCode,
                    licensePlate,
                    price,
                    traveller,
                    validFrom,
                    validUntil,
                    duration,
                    parkingLocation,
                    acquisitionType,
                    purchaseDate,
                    region,
                    ticketNumber,
                    externalOrderId,
                    externalPermissionId,
                    localEventVariant,
                    departureStation,
                    arrivalStation,
                    travelClass,
                    stations,
                    reduction,
                    orderNumber,
                    couponCode,
                    couponExpirationDate,
                    localEventMediaType,
                    localEventReferenceCode
                )
            )
        }
    }
}

/**
 * Returns null when the item is not a day trip or has no children, so buildForTransport adds
 * nothing. Reservation children are merged per journey before they reach the provider.
 */
fun OrderItem.dayTripV2Sections(rowsProvider: TransportSpecificRowsProvider, traveller: TicketInfoViewItem?): List<TicketInfoViewItem>? {
    this.getDayTripV2Specific()?.children?.takeIf {
        it.isNotEmpty()
    }?.let {
        return rowsProvider.transportV2SpecificRows(it.getWithGroupedReservationsV2(), traveller)
    }
    return null
}

// Reservations have their own orderItem node in the dayTrip children.
// Multiple reservations belong to a single journey and must therefore be grouped.
fun List<OrderItem>.getWithGroupedReservationsV2(): List<Pair<TransportSpecific, OrderModelType>> {
    // Non-reservation children keep their order and are kept only when their specific is a
    // TransportSpecific. Reservations are grouped by the id of their route's first segment. Each
    // group becomes a copy of its first reservation whose segments are all the group's segments,
    // concatenated in list order.
    val reservationOrderItems = this.filter {
        it.type == OrderModelType.RESERVATION
    }
    val otherTransportSpecificTypes = this.filter {
        it.type != OrderModelType.RESERVATION
    }
    val otherTransportSpecificsWithTypes: List<Pair<TransportSpecific, OrderModelType>> =
        otherTransportSpecificTypes.mapNotNull {
            val transportSpecific = it.typeSpecific
            if (transportSpecific is TransportSpecific) {
                Pair(transportSpecific, it.type)
            } else {
                null
            }
        }
    // Reservations with no segments share the null key and are merged together. For example, R1
    // with segments [A, B] and R2 with [A, C] share key A and merge into [A, B, A, C].
    val reservationGroups = reservationOrderItems.mapNotNull { it.typeSpecific as? TransportSpecific }
        .groupBy { it.route.segments.firstOrNull()?.id }
    val groupedReservationsWithTypes: List<Pair<TransportSpecific, OrderModelType>> = reservationGroups
        .mapNotNull { (_, reservations) ->
            if (reservations.isEmpty()) {
                return@mapNotNull null
            }
            val reservation = reservations.first()
            val allSegments = reservations.flatMap { it.route.segments }
            // copy keeps every other field of the first reservation, so only its route's segment
            // list changes.
            reservation.copy(route = reservation.route.copy(segments = allSegments)) to OrderModelType.RESERVATION
        }
    // Non-reservation pairs come first, followed by one merged pair per reservation group.
    return otherTransportSpecificsWithTypes + groupedReservationsWithTypes
}

fun OrderItem.getLocalEventSpecific(): EventSpecific? {
    return this.typeSpecific as? EventSpecific
}

fun OrderItem.getDayTripV2Specific(): DayTripSpecific? {
    return this.typeSpecific as? DayTripSpecific
}

fun OrderItem.getSkipassSpecific(): SkipassSpecific? {
    return this.typeSpecific as? SkipassSpecific
}

fun OrderItem.getTransportV2Specific(): TransportSpecific? {
    return this.typeSpecific as? TransportSpecific
}

fun OrderItem.getDepotSpecific(): DepotSpecific? {
    return this.typeSpecific as? DepotSpecific
}

fun OrderItem.getParkingSpecific(): ParkingSpecific? {
    return this.typeSpecific as? ParkingSpecific
}

/**
 * Adds one day to the end so that the count is inclusive: a start on day 1 and an end on day 3
 * give 3. Returns null when either bound is missing, and toInt narrows the Long that until
 * returns.
 */
fun OrderItem.specificDurationInDays(ordersRepository: OrdersRepository): Int? {
    val specificStart = getSpecificStart() ?: return null
    val specificEnd = specificEnd(ordersRepository)?.plusDays(1) ?: return null
    return specificStart.until(specificEnd, ChronoUnit.DAYS).toInt()
}

/**
 * Resolves each payment order item id through the repository and drops ids it cannot find. Items
 * that are not parking return an empty list.
 */
fun OrderItem.parkingPaymentOrderItems(ordersRepository: OrdersRepository): List<OrderItem> {
    return this.getParkingSpecific()?.payments
        ?.mapNotNull { paymentOrderItemId ->
            ordersRepository.orderItem(paymentOrderItemId)
        } ?: listOf()
}

fun OrderItem.getCouponSpecific(): CouponSpecific? {
    return this.typeSpecific as? CouponSpecific
}

/**
 * A missing label falls back to the Unknown resource instead of null.
 */
fun TransportSpecific.TravelClass.getLocalized(): XMLText {
    return label?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Unknown)
}

/**
 * Collects each segment's departure name plus the last segment's arrival name and drops null
 * labels. It returns text only when more than two names remain. For example, segments A→B and B→C
 * give "A, B, C", while a single segment A→B gives two names and null, so direct routes get no
 * stations row.
 */
fun TransportSpecific.TransportRouteTypeSpecific.getStations(): XMLText? {
    val stations = mutableListOf<String?>()
    segments.forEach { segment ->
        stations.add(segment.departureStation.label)
    }
    segments.lastOrNull()?.let {
        stations.add(it.arrivalStation.label)
    }
    val filteredStations = stations.filterNotNull()
    return if (filteredStations.size > 2) XMLText.Text(filteredStations.joinToString(", ")) else null
}
