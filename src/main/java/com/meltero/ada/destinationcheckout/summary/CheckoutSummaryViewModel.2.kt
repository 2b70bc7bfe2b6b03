package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.common.model.getFormattedOutwardDepartureDateTimeWithOutTimezone
import com.meltero.ada.destinationshopkit.common.model.getFormattedReturnDepartureDateTimeWithoutTimezone
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.util.getLabelId
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDepotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getLocalized

private const val TEST_DATA_TRANS_ID = "42"

/**
 * Day trips may expand into several rows. Every other type always yields exactly one top-level
 * row.
 */
fun OrderItem.createProduct(selectedOrderItems: Set<String>, editing: Boolean): List<CheckoutViewItem.Product> =
    when (type) {
        OrderModelType.DAY_TRIP -> createDayTripV2ProductGroup(
            selectedOrderItems,
            editing
        )

        else -> listOf(
            CheckoutViewItem.Product(
                orderId = orderItemId,
                title = getProductTitle(),
                details = details(),
                total = price.formatted(),
                editable = editing,
                checked = selectedOrderItems.contains(orderItemId),
                isSubItem = false
            )
        )
    }

private fun OrderItem.getProductTitle(): XMLText = when (type) {
    // Falls back to the item name when depot data is absent.
    OrderModelType.DEPOT -> getDepotSpecific()?.let { XMLText.Text(it.depotInfo.location.label) } ?: XMLText.Text(name)
    else -> XMLText.Text(name)
}

/**
 * Every row carries the parent orderItemId, so checking or removing any row acts on the whole day
 * trip. Without railway or reservation children, a single row shows the parent's own price.
 */
private fun OrderItem.createDayTripV2ProductGroup(
    selectedOrderItems: Set<String>,
    editing: Boolean
): List<CheckoutViewItem.Product> {
    // Day trips with railway or reservation children get one row per child
    val children = (typeSpecific as? DayTripSpecific)
        ?.children
        ?.filter { item ->
            item.type == OrderModelType.MOUNTAIN_RAILWAY || item.type == OrderModelType.RESERVATION
        }
        ?.takeIf { list -> list.isNotEmpty() }
        ?.sortedBy { it.type.order }
        ?: return listOf(
            CheckoutViewItem.Product(
                orderId = orderItemId,
                title = XMLText.Text(name),
                details = details(),
                total = price.formatted(),
                editable = editing,
                checked = selectedOrderItems.contains(orderItemId),
                isSubItem = false
            )
        )
    // With a mountain railway present, reservations become non-editable sub-items under it and
    // skip the person and date fragments. Without one, each reservation stands as a top-level row.
    val hasMountainRailway = children.any { it.type == OrderModelType.MOUNTAIN_RAILWAY }
    return children.map { item ->
        val isMountailnRailway = item.type == OrderModelType.MOUNTAIN_RAILWAY
        // For example, children [railway, reservation] give a railway row plus a reservation
        // sub-item. [reservation] alone gives one top-level row.
        val isChildItem = hasMountainRailway && !isMountailnRailway
        // Assumes railway and reservation children always carry TransportSpecific. Any other
        // payload throws ClassCastException here.
        val transportSpecific = item.typeSpecific as TransportSpecific
        CheckoutViewItem.Product(
            orderId = orderItemId,
            title = if (isMountailnRailway) XMLText.Text(name) else getDisplayName(transportSpecific),
            details = details(
                transportSpecific,
                personData,
                permission?.mediaType?.getLabelId(),
                isChildItem,
                !isMountailnRailway
            ),
            total = item.price.formatted(),
            editable = !isChildItem && editing,
            checked = selectedOrderItems.contains(orderItemId),
            isSubItem = isChildItem
        )
    }
}

private fun getDisplayName(transportSpecific: TransportSpecific): XMLText = XMLText.Multiple(
    listOf(
        XMLText.Resource(R.string.Reservation),
        XMLText.Text(": ${transportSpecific.route.departureStation.label} - ${transportSpecific.route.arrivalStation.label}")
    ),
    ""
)

/**
 * nested drops the date, class, name, reduction and medium fragments. isReservation adds run times
 * read only from the first route segment.
 */
private fun details(
    transportSpecific: TransportSpecific,
    personData: Person?,
    medium: Int?,
    nested: Boolean,
    isReservation: Boolean
): XMLText {
    val fragments = arrayListOf<XMLText>()
    if (!nested) {
        fragments.add(XMLText.Text(transportSpecific.route.departureDate.getFormattedDayString()))
        fragments.add(transportSpecific.route.travelClass.getLocalized())
        // The anonymous adult placeholder name is never shown as a traveller.
        personData?.fullName
            ?.takeIf { it != TransportTicketConfiguration.anonymousAdult.fullName }
            ?.let { fragments.add(XMLText.Text(it)) }
        transportSpecific.reduction
            ?.label
            ?.let { fragments.add(XMLText.Text(it)) }
        medium?.let { fragments.add(XMLText.Resource(it)) }
    }
    if (isReservation) {
        transportSpecific.route.segments.firstOrNull()?.let { routeSegment ->
            routeSegment.getFormattedOutwardDepartureDateTimeWithOutTimezone()?.let {
                fragments.add(XMLText.Resource(R.string.Outward_Run))
                fragments.add(XMLText.Text(": $it"))
            }
            routeSegment.getFormattedReturnDepartureDateTimeWithoutTimezone()?.let {
                fragments.add(XMLText.Resource(R.string.Return_Run))
                fragments.add(XMLText.Text(": $it"))
            }
        }
    }
    // An empty Text is returned rather than a Multiple with no parts.
    return if (fragments.isEmpty()) XMLText.Text("")
    else XMLText.Multiple(fragments, " • ")
}

/**
 * A coupon discount takes precedence. The reduction row appears only when there is no coupon
 * discount, and the result is null when neither is set.
 */
fun Order.createDiscount(): CheckoutViewItem? = discountPrice
    ?.let {
        CheckoutViewItem.Discount(
            title = XMLText.Resource(R.string.Coupon),
            couponCode = XMLText.Text(couponCode ?: ""),
            price = XMLText.Text(it.formatted() ?: "")
        )
    }
    ?: cost.discount?.let {
        CheckoutViewItem.TitleAndPrice(
            title = XMLText.Resource(R.string.Reduction),
            price = XMLText.Text(it.formatted().toString())
        )
    }

/**
 * The person name is omitted for depot and parking types. Type-specific fragments are appended
 * after it.
 */
fun OrderItem.details(): XMLText {
    val fragments = arrayListOf<XMLText>()
    val fullName = personData?.fullName ?: ""
    if (!listOf(
            OrderModelType.DEPOT,
            OrderModelType.PARKING,
            OrderModelType.PARKING_PAYMENT
        ).contains(type)
        && fullName.isNotEmpty()
        && fullName != TransportTicketConfiguration.anonymousAdult.fullName
    ) {
        fragments.add(XMLText.Text(fullName))
    }
    typeSpecific?.addToCheckoutDetails(this, fragments)
    return if (fragments.isEmpty()) XMLText.Text("")
    else XMLText.Multiple(fragments, " • ")
}

fun Order.createSubtotal() = CheckoutViewItem.TitleAndPrice(
    title = XMLText.Resource(R.string.Subtotal),
    price = XMLText.Text(cost.subtotal?.formatted() ?: "0"),
    bold = true
)

fun Order.createShipping() = CheckoutViewItem.TitleAndPrice(
    title = XMLText.Resource(R.string.Shipping_Costs),
    price = XMLText.Text(cost.shipping?.formatted() ?: "0")
)

fun Order.createProductSummary() = CheckoutViewItem.ProductSummary(
    title = R.string.Total,
    totalPrice = totalPrice(),
    tax = (cost.tax?.formatted() ?: "0")
)

/**
 * "--" marks an unknown total rather than zero.
 */
fun Order.totalPrice() = cost.total?.formatted() ?: "--"

fun CheckoutAgreement.createViewItem(
    acceptAgreements: Set<String>,
    index: Int,
    background: Int
) = CheckoutViewItem.TermsOrPrivacy(
    id = id,
    required = required ?: false,
    text = text,
    isAccepted = acceptAgreements.contains(id),
    index = index,
    background = background
)

/**
 * A new formatter is built per call so each price uses its own currency.
 */
fun Price.formatted() = CurrencyFormatterImpl(currency = currency).format(value)
