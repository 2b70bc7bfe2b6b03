/*
 * Turns a PaymentOption into a checkout view item by deriving its icon, title and subtitle from
 * the Method subtype. Credit cards take their icon and name from a type string matched
 * case-insensitively against four names, and their subtitle from the last four characters of the
 * number. The other methods use fixed drawables and names with an empty subtitle. An unknown card
 * type makes both icon and title throw IllegalArgumentException, so toCheckoutPaymentOption fails
 * for it.
 */
package com.meltero.ada.destinationshopkit.util

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.checkout.summary.CheckoutViewItem
import com.meltero.ada.destinationshopkit.payment.model.Method
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

import java.util.Locale

import kotlin.text.takeLast

/**
 * isDefault is passed through as given, and the option itself is wrapped in SelectedPaymentMethod.
 */
fun PaymentOption.toCheckoutPaymentOption(isDefault: Boolean): CheckoutViewItem.PaymentOption {
    return CheckoutViewItem.PaymentOption(
        icon,
        XMLText.Text(title),
        subTitle,
        isDefault,
        PaymentProcessPaymentMethod.SelectedPaymentMethod(this)
    )
}

val PaymentOption.icon: Int
    get() {
        return when (method) {
            is Method.CreditCard -> method.iconAsset
            is Method.GooglePay -> R.drawable.ic_google_pay_mark
            is Method.PayPal -> R.drawable.ic_payment_paypal
            is Method.Twint -> R.drawable.ic_twint
        }
    }

val PaymentOption.title: String
    get() {
        return when (method) {
            is Method.CreditCard -> method.cardName
            is Method.GooglePay -> "Google Pay"
            is Method.PayPal -> "Paypal"
            is Method.Twint -> "Twint"
        }
    }

val PaymentOption.subTitle: XMLText
    get() {
        // Only credit cards get a subtitle: the ending___ string filled with the card number's
        // last four characters.
        return when (method) {
            is Method.CreditCard -> XMLText
                .ResourceWithStringArg(R.string.ending___, method.numberEnding)
            is Method.GooglePay -> XMLText.Text("")
            is Method.PayPal -> XMLText.Text("")
            is Method.Twint -> XMLText.Text("")
        }
    }

/**
 * takeLast returns the whole string when it is shorter than four characters, so "12" stays "12".
 */
private val Method.CreditCard.numberEnding: String
    get() {
        return number.takeLast(4)
    }

private val Method.CreditCard.iconAsset: Int
    get() {

        // Both sides are lowercased with Locale.ROOT, so "Visa" and "VISA" both match, and
        // locale-specific case rules cannot change the comparison.
        return when (type.lowercase(Locale.ROOT)) {
            "VISA".lowercase(Locale.ROOT) -> R.drawable.ic_cc_visa
            "MASTERCARD".lowercase(Locale.ROOT) -> R.drawable.ic_cc_master
            "DINERSCLUB".lowercase(Locale.ROOT) -> R.drawable.ic_cc_diners
            "AMEXPRESS".lowercase(Locale.ROOT) -> R.drawable.ic_cc_amex
            else -> throw IllegalArgumentException("Not supported credit card type")
        }
    }

private val Method.CreditCard.cardName: String
    get() {

        // Uses the same four-way match as iconAsset, so a type that passes one also passes the
        // other.
        return when (type.lowercase(Locale.ROOT)) {
            "VISA".lowercase(Locale.ROOT) -> "Visa"
            "MASTERCARD".lowercase(Locale.ROOT) -> "MasterCard"
            "DINERSCLUB".lowercase(Locale.ROOT) -> "Diners Club"
            "AMEXPRESS".lowercase(Locale.ROOT) -> "American Express"
            else -> throw IllegalArgumentException("Not supported credit card type")
        }
    }
