/*
 * Builds the three title/value label pairs for a wallet ticket card with an image, from either an
 * order item or a guest card. The order-item factory chooses station, parking, depot or holder
 * data by the item's type, and puts "--" in place of missing dates and most missing values. The
 * depot branch moves its two pairs into the second and third slots and leaves the first slot
 * empty. showFirstLabel and showSecondLabel report whether the optional first and second values
 * are present.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.DayTripSpecific
import com.meltero.ada.destinationshopkit.common.model.EventSpecific
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDepotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getParkingSpecific

import java.text.SimpleDateFormat
import java.util.Locale

data class WalletItemContentTicketWithImage(
    val firstLabelTitle: XMLText?,
    val firstLabelValue: XMLText?,
    val secondLabelTitle: XMLText?,
    val secondLabelValue: XMLText?,
    val thirdLabelTitle: XMLText,
    val thirdLabelValue: XMLText
) {

    /**
     * These flags depend only on the value, not the title, so a row that has a title but a null
     * value counts as absent.
     */
    val showFirstLabel = firstLabelValue != null
    val showSecondLabel = secondLabelValue != null

    companion object {

        private val formatter = DateFormatter.localDateFormatter
        /**
         * Both guest card formatters use the two-digit-year pattern dd.MM.yy and live in the
         * companion, so every call shares them.
         */
        private val formatBirthday = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
        private val formatGuestcardValidity = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

        fun create(orderItem: OrderItem): WalletItemContentTicketWithImage {
            val firstLabelTitle: XMLText?
            val firstLabelValue: XMLText?
            val secondLabelTitle: XMLText?
            val secondLabelValue: XMLText?
            val thirdLabelTitle: XMLText
            val thirdLabelValue: XMLText

            // This placeholder stands in for missing dates and values. The station values in the
            // transport branches and the ticket holder stay null instead.
            val noDate = "--"
            when (orderItem.type) {
                OrderModelType.DAY_TRIP -> {
                    // A day trip uses the child with the smallest type order, and only when that
                    // child's typeSpecific is a TransportSpecific. Empty or null children, or a
                    // non-transport first child, leave typeSpecific null, so both station values
                    // become null.
                    val typeSpecific = (orderItem.typeSpecific as? DayTripSpecific)?.children?.minByOrNull {
                        it.type.order
                    }?.typeSpecific as? TransportSpecific

                    firstLabelTitle = XMLText.Resource(R.string.From_Station)
                    firstLabelValue = typeSpecific?.route?.departureStation?.label?.let { XMLText.Text(it) }

                    secondLabelTitle = XMLText.Resource(R.string.To_Station)
                    secondLabelValue = typeSpecific?.route?.arrivalStation?.label?.let { XMLText.Text(it) }

                    thirdLabelTitle = XMLText.Resource(R.string.Date)
                    // The third value cannot be null, so a missing start date becomes "--" after
                    // the shared local date formatter is skipped.
                    thirdLabelValue = orderItem.getSpecificStart()?.let { formatter.format(it) }?.let { XMLText.Text(it) }
                        ?: XMLText.Text(noDate)
                }
                // This branch has the same layout as the day-trip branch but reads the
                // TransportSpecific directly from the item.
                OrderModelType.MOUNTAIN_RAILWAY, OrderModelType.RESERVATION -> {
                    val typeSpecific = orderItem.typeSpecific as? TransportSpecific

                    firstLabelTitle = XMLText.Resource(R.string.From_Station)
                    firstLabelValue = typeSpecific?.route?.departureStation?.label?.let { XMLText.Text(it) }

                    secondLabelTitle = XMLText.Resource(R.string.To_Station)
                    secondLabelValue = typeSpecific?.route?.arrivalStation?.label?.let { XMLText.Text(it) }

                    thirdLabelTitle = XMLText.Resource(R.string.Date)
                    thirdLabelValue = orderItem.getSpecificStart()?.let { formatter.format(it) }?.let { XMLText.Text(it) }
                        ?: XMLText.Text(noDate)
                }
                OrderModelType.PARKING -> {
                    val typeSpecific = orderItem.getParkingSpecific()

                    firstLabelTitle = XMLText.Resource(R.string.referenceCode)
                    // The reference code falls back to "--", so the first parking row always has a
                    // value.
                    firstLabelValue = XMLText.Text(orderItem.getParkingReferenceCode() ?: noDate)

                    secondLabelTitle = XMLText.Resource(R.string.License_Plate)
                    // A missing license plate shows the localized Unknown resource rather than
                    // "--".
                    val mPlate = typeSpecific?.licensePlate?.let { XMLText.Text(it) } ?: run {
                        XMLText.Resource(R.string.Unknown)
                    }
                    secondLabelValue = mPlate

                    thirdLabelTitle = XMLText.Resource(R.string.Valid_From)
                    thirdLabelValue = orderItem.getSpecificStart()?.let { formatter.format(it) }?.let { XMLText.Text(it) }
                        ?: XMLText.Text(noDate)
                }
                OrderModelType.DEPOT -> {
                    val typeSpecific = orderItem.getDepotSpecific()

                    firstLabelTitle = XMLText.Resource(R.string.Room)
                    firstLabelValue = typeSpecific?.depotInfo?.room?.label?.let { XMLText.Text(it) } ?: XMLText.Text(noDate)

                    secondLabelTitle = XMLText.Resource(R.string.lockerNumber)
                    secondLabelValue = typeSpecific?.depotInfo?.depot?.value?.let { XMLText.Text(it) }
                        ?: XMLText.Text(noDate)

                    // Depot returns early with null in the first slot. The room fills the second
                    // row and the locker number fills the third, and showFirstLabel is false.
                    return WalletItemContentTicketWithImage(null, null, firstLabelTitle, firstLabelValue, secondLabelTitle, secondLabelValue)
                }
                else -> {
                    val validFrom = orderItem.getSpecificStart()
                    // isSingleDate is true when getSpecificEndWithAnnualMembershipHack returns
                    // null. It only chooses between the Valid_On and Valid_From titles, and the
                    // value shown is always the formatted start.
                    val isSingleDate = orderItem.getSpecificEndWithAnnualMembershipHack() == null
                    val startDate = validFrom
                        ?.let { formatter.format(it) }
                        ?.let { XMLText.Text(it) }

                    val typeSpecific = (orderItem.typeSpecific as? EventSpecific)?.type
                    // The ticket type falls back to orderItem.name when typeSpecific is not an
                    // EventSpecific or its type label is null.
                    val validatorName = typeSpecific?.label ?: orderItem.name

                    firstLabelTitle = XMLText.Resource(R.string.Ticket_Holder)
                    // A missing person name leaves the first value null, so showFirstLabel is
                    // false for that ticket.
                    firstLabelValue = orderItem.personData?.fullName?.let { XMLText.Text(it) }

                    secondLabelTitle = if (isSingleDate) {
                        XMLText.Resource(R.string.Valid_On)
                    } else {
                        XMLText.Resource(R.string.Valid_From)
                    }
                    secondLabelValue = startDate ?: XMLText.Text(noDate)

                    thirdLabelTitle = XMLText.Resource(R.string.Ticket_Type)
                    thirdLabelValue = XMLText.Text(validatorName)
                }
            }

            return WalletItemContentTicketWithImage(firstLabelTitle, firstLabelValue, secondLabelTitle, secondLabelValue, thirdLabelTitle, thirdLabelValue)
        }

        fun create(guestcard: Guestcard): WalletItemContentTicketWithImage {

            val validityStart = formatGuestcardValidity.format(guestcard.validFrom)
            val validityEnd = formatGuestcardValidity.format(guestcard.validUntil)
            // The dates are compared by start of day. A card that starts and ends on the same
            // calendar day shows one date, and a card that spans days shows "start - end".
            val validityText = if (guestcard.validFrom.getStartOfDay() == guestcard.validUntil.getStartOfDay()) {
                validityStart
            } else {
                "$validityStart - $validityEnd"
            }

            return WalletItemContentTicketWithImage(
                firstLabelTitle = XMLText.Resource(R.string.Ticket_Holder),
                firstLabelValue = guestcard.getFullName()?.let {
                    XMLText.Text(it)
                },
                secondLabelTitle = XMLText.Resource(R.string.Birthday),
                secondLabelValue = XMLText.Text(guestcard.birthdate?.let { birthdate ->
                    formatBirthday.format(birthdate)
                } ?: "--"),
                thirdLabelTitle = XMLText.Resource(R.string.Validity),
                thirdLabelValue = XMLText.Text(validityText)
            )
        }
    }
}
