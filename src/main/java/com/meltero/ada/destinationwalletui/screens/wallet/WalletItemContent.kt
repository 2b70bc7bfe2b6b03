/*
 * Builds the four title and value label pairs that a wallet entry shows for one order item,
 * choosing the layout by item type: coupon, depot, or any other type, which is laid out as a
 * skipass. The companion's create reads dates, prices and type-specific data from the order item
 * and the orders repository, then returns one immutable content object. Each show flag reports
 * whether its value is non-null, so a row is hidden only by a null value, never by empty text. The
 * depot layout hides its date rows when a start or end date cannot be resolved.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.skipass.v2.models.DurationV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.humanReadable
import com.meltero.ada.destinationwalletui.screens.wallet.info.getCouponSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getDepotSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.getSkipassSpecific
import com.meltero.ada.destinationwalletui.screens.wallet.info.specificDurationInDays

import java.time.temporal.ChronoUnit

data class WalletItemContent(
    val firstLabelTitle: XMLText,
    val firstLabelValue: XMLText?,
    val secondLabelTitle: XMLText,
    val secondLabelValue: XMLText?,
    val thirdLabelTitle: XMLText,
    val thirdLabelValue: XMLText?,
    val fourthLabelTitle: XMLText,
    val fourthLabelValue: XMLText?,
) {
    /**
     * A row counts as shown whenever its value is non-null, so a blank value such as an empty text
     * still shows an empty row.
     */
    val showFirst get() = firstLabelValue != null
    val showSecond get() = secondLabelValue != null
    val showThird get() = thirdLabelValue != null
    val showFourth get() = fourthLabelValue != null

    companion object {
        /**
         * The shared local-date formatter is used for depot dates and the skipass start date,
         * while the coupon expiry goes through DateFormatter.localeDay instead.
         */
        private val formatter = DateFormatter.localDateFormatter

        /**
         * The currency formatter is read only by the coupon branch. The repository is passed on to
         * resolve depot end dates and skipass durations.
         */
        fun create(
            order: Order,
            orderItem: OrderItem,
            ordersRepository: OrdersRepository,
            currencyFormatter: CurrencyFormatter? = null,
        ): WalletItemContent {
            // The coupon layout fills three rows and sets the fourth title and value to empty
            // text, which still counts as shown.
            if (orderItem.type == OrderModelType.COUPON) {
                val expirationDate = orderItem.getExpirationDate(order).time
                val expirationDateString = DateFormatter.localeDay(expirationDate)
                // Without a currency formatter the coupon value becomes an empty string and its
                // row stays visible rather than being hidden.
                val couponValue = currencyFormatter?.format(orderItem.price.value) ?: ""
                val couponSpecific = orderItem.getCouponSpecific()
                val couponCode = couponSpecific?.coupon?.code ?: ""

                return WalletItemContent(
                    firstLabelTitle = XMLText.Resource(R.string.Expiration_Date),
                    firstLabelValue = XMLText.Text(expirationDateString),
                    secondLabelTitle = XMLText.Resource(R.string.Coupon_Value),
                    secondLabelValue = XMLText.Text(couponValue),
                    thirdLabelTitle = XMLText.Resource(R.string.Coupon_Code),
                    thirdLabelValue = XMLText.Text(couponCode),
                    fourthLabelTitle = XMLText.Text(""),
                    fourthLabelValue = XMLText.Text(""),
                )
            } else if (orderItem.type == OrderModelType.DEPOT) {
                // Room and locker fall back to "--" when the depot-specific data or any nested
                // part is missing.
                val depotSpecific = orderItem.getDepotSpecific()
                // A null start or end date leaves the matching value null, which hides the third
                // or fourth row.
                val validFrom = orderItem.getSpecificStart()?.let { formatter.format(it) }
                val validTo = orderItem.specificEnd(ordersRepository)?.let { formatter.format(it) }

                return WalletItemContent(
                    firstLabelTitle = XMLText.Resource(R.string.Room),
                    firstLabelValue = XMLText.Text(depotSpecific?.depotInfo?.room?.label ?: "--"),
                    secondLabelTitle = XMLText.Resource(R.string.lockerNumber),
                    secondLabelValue = XMLText.Text(depotSpecific?.depotInfo?.depot?.value ?: "--"),
                    thirdLabelTitle = XMLText.Resource(R.string.Valid_From),
                    thirdLabelValue = if (validFrom != null) XMLText.Text(validFrom) else null,
                    fourthLabelTitle = XMLText.Resource(R.string.Valid_until),
                    fourthLabelValue = if (validTo != null) XMLText.Text(validTo) else null,
                )
            } else {
                // A non-null annual end date is what marks the item as an annual membership in the
                // rest of this branch.
                val annualExpiresAt = orderItem.getSpecificEndWithAnnualMembershipHack()
                // This is the whole-day distance from the item's start to the annual end. It is
                // null if either date is missing, and 1 Jan to 31 Dec of a non-leap year gives
                // 364.
                val annualMembershipDaysUntilExpiry = annualExpiresAt?.let { expiresAt ->
                    orderItem.getSpecificStart()?.until(expiresAt, ChronoUnit.DAYS)?.toInt()
                }
                // Items with an annual membership end are shown as a one-year duration
                val isAnnualMembership = annualExpiresAt != null
                val annualMembershipPeriodV2 = if (isAnnualMembership) DurationV2.Value.Years(1) else null

                val skipassSpecific = orderItem.getSkipassSpecific()
                val durationUiModel = skipassSpecific?.duration
                val durationDays = orderItem.specificDurationInDays(ordersRepository)

                // The first available value wins: annual days until expiry, the skipass duration's
                // days, the days of the one-year period, the repository-derived duration, and
                // finally 0.
                val daysPerSkipass =
                    annualMembershipDaysUntilExpiry ?:
                    durationUiModel?.days?.toInt() ?:
                    annualMembershipPeriodV2?.days ?:
                    durationDays ?:
                    0

                // Only a positive repository duration yields a plural such as "3 days". Zero or
                // null leaves this null, so the duration row falls back further.
                val numberOfDays =
                    durationDays
                        ?.takeIf { it > 0 }
                        ?.let {
                            XMLText.Quantity(
                                id = R.plurals.count_days,
                                quantity = it,
                            )
                        }

                val skipassHolder = orderItem.personData

                val skipassHolderName = skipassHolder?.fullName
                // The holder row's title and value both become empty text when the item has no
                // person name.
                val showSkipassHolder = skipassHolderName != null

                val firstLabel = XMLText.Resource(R.string.Ticket_Holder).takeIf { showSkipassHolder } ?: XMLText.Text("")
                val firstValue = XMLText.Text(skipassHolderName ?: "--").takeIf { showSkipassHolder } ?: XMLText.Text("")

                // Only exactly one day reads "Valid On". Every other count, including the fallback
                // 0, reads "Valid From".
                val secondLabel =
                    if (daysPerSkipass == 1)
                        XMLText.Resource(R.string.Valid_On)
                    else
                        XMLText.Resource(R.string.Valid_From)
                val secondValue = XMLText.Text(
                    orderItem.getSpecificStart()?.let { formatter.format(it) } ?: "--"
                )
                val thirdLabel = XMLText.Resource(R.string.Duration)
                // The duration text comes first from the skipass model, then from the one-year
                // annual period, then from the day count, and otherwise "--".
                val thirdValue =
                    durationUiModel?.humanReadableValue?.let { XMLText.Text(it) }
                        ?: if (annualMembershipPeriodV2 != null) annualMembershipPeriodV2.humanReadable
                        else numberOfDays ?: XMLText.Text("--")
                // The skipass layout leaves its fourth row as empty text.
                val emptyLabel = XMLText.Text("")

                return WalletItemContent(
                    firstLabelTitle = firstLabel,
                    firstLabelValue = firstValue,
                    secondLabelTitle = secondLabel,
                    secondLabelValue = secondValue,
                    thirdLabelTitle = thirdLabel,
                    thirdLabelValue = thirdValue,
                    fourthLabelTitle = emptyLabel,
                    fourthLabelValue = emptyLabel,
                )
            }
        }
    }
}
