/*
 * Turns a Datatrans SavedPaymentMethod back into the shop's PaymentOption, but only for the four
 * recurring card types. It parses the token's JSON with Gson into a CreditCardPaymentMethod and
 * converts the expiry strings to integers. It then maps the code string to a PaymentMethodId id
 * and keeps the raw JSON alongside the alias and card data. Invalid input returns null, except
 * that an unknown code throws from the mapper.
 */
package com.meltero.ada.destinationpaymentimpl

import ch.datatrans.payment.paymentmethods.PaymentMethodType
import ch.datatrans.payment.paymentmethods.SavedPaymentMethod

import com.meltero.ada.destinationshopkit.payment.model.Method
import com.meltero.ada.destinationshopkit.payment.model.PaymentOption
import com.google.gson.Gson

class PaymentMethodTokenCreator {
    companion object {
        private val gson = Gson()

        private val recurringMethodTypes = listOf(
            PaymentMethodType.AMERICAN_EXPRESS,
            PaymentMethodType.VISA,
            PaymentMethodType.MASTER_CARD,
            PaymentMethodType.DINERS_CLUB,
        )

        fun from(token: SavedPaymentMethod?): PaymentOption? {
            if (token == null) return null
            // TWINT, PayPal, Google Pay and PostFinance tokens return null here.
            if (!recurringMethodTypes.contains(token.type)) return null
            val json = token.toJson()
            val method  = gson.fromJson(json, CreditCardPaymentMethod::class.java)
            // Example: expMonth "12" and expYear "2027" give 12 and 2027; a non-numeric value
            // yields null.
            val month = method.expMonth.toIntOrNull() ?: return null
            val year = method.expYear.toIntOrNull() ?: return null
            val id = PaymentMethodMapper().mapToPaymentMethodId(method) ?: return null
            val creditCard = Method.CreditCard(
                holder = method.cardHolder,
                number = method.maskedCC,
                expMonth = month,
                expYear = year,
                type = id,
            )
            // The alias becomes the option's first argument, and the original JSON string is
            // passed on unchanged.
            return PaymentOption(method.alias, creditCard, json)
        }
    }
}
