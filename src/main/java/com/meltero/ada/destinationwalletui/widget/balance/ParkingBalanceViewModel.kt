/*
 * Builds the display state for a parking balance from a ParkingSpecific and the time it was last
 * checked. A balance at or below zero counts as paid. The amount appears only when it is unpaid
 * and a check time is known. Both formatters live in the companion object and are shared by every
 * create call; create resets the currency formatter's currency before each use.
 */
package com.meltero.ada.destinationwalletui.widget.balance

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.ParkingSpecific
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

data class ParkingBalanceViewModel(
    @DrawableRes val imageRes: Int?,
    val title: XMLText,
    val description: XMLText,
    val price: XMLText?,
    val buttonTitle: XMLText,
    val buttonPrice: XMLText?,
    val buttonEnabled: Boolean,
    var isLoading: Boolean,
) {
    companion object {
        private val timeFormatter: SimpleDateFormat by lazy {
            // HH is the 24-hour clock: a check at 14:05 shows as 14:05.
            SimpleDateFormat("HH:mm", Locale.getDefault())
        }

        // Formats amounts without a currency symbol
        private val currencyFormatter: DecimalFormat by lazy {
            // Takes the default locale's currency pattern and blanks its symbol, so only the
            // number and separators remain. For example, a US locale turns 12.5 into "12.50".
            val format = NumberFormat.getCurrencyInstance() as DecimalFormat
            val symbols: DecimalFormatSymbols = format.decimalFormatSymbols
            symbols.currencySymbol = ""
            format.decimalFormatSymbols = symbols
            format
        }

        fun create(parkingSpecific: ParkingSpecific, checked: Date?): ParkingBalanceViewModel {
            val balanceAmount = parkingSpecific.balance.value
            // For example, 0.0 and -3.0 both count as paid, while 0.01 is overdue.
            val isPaid = balanceAmount <= 0.0
            val hasUpdateTime = checked != null

            val checkedString = if (checked != null) {
                XMLText.Text(timeFormatter.format(checked))
            } else {
                XMLText.Resource(R.string.Not_updated)
            }

            // The currency must be set before formatting because it also sets the fraction digits.
            // For example, with JPY, 500.0 formats as "500".
            currencyFormatter.currency = Currency.getInstance(parkingSpecific.balance.currency)
            val balance = currencyFormatter.format(balanceAmount)

            // If the balance is unpaid but there is no check time, the title stays "Check Now" and
            // no price is shown.
            val buttonTitle = if (!isPaid && hasUpdateTime) {
                XMLText.Resource(R.string.Check___Pay_Now)
            } else {
                XMLText.Resource(R.string.Check_Now)
            }

            val image = if (isPaid) R.drawable.ic_balance_paid else R.drawable.ic_balance_not_paid
            val title = if (isPaid) XMLText.Resource(R.string.Ticket_is_Paid) else XMLText.Resource(R.string.Amount_Overdue)
            val description = XMLText.ResourceWithXMLTextArg(R.string.Checked____, checkedString)
            val price = if (!isPaid && hasUpdateTime) XMLText.Text(balance) else null
            val buttonPrice = if (!isPaid && hasUpdateTime) XMLText.Text(balance) else null

            // The button is enabled only while unpaid. isLoading starts false and is a var so
            // callers can flip it later.
            return ParkingBalanceViewModel(
                imageRes = image,
                title = title,
                description = description,
                price = price,
                buttonTitle = buttonTitle,
                buttonPrice = buttonPrice,
                buttonEnabled = !isPaid,
                isLoading = false
            )
        }
    }
}
