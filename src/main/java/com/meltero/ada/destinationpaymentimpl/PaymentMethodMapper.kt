/*
 * Converts between three forms of a payment method: PaymentMethodId, Datatrans SDK types and
 * three-letter code strings. DatatransPayment uses mapToSavedPaymentMethod, and
 * PaymentMethodTokenCreator uses mapToPaymentMethodId. The mapToString overloads all pass through
 * stringForPaymentMethodId. The class is stateless. Unsupported input is handled differently per
 * method: some return null or drop the entry, while others throw IllegalStateException.
 */
package com.meltero.ada.destinationpaymentimpl

import ch.datatrans.payment.paymentmethods.CardExpiryDate
import ch.datatrans.payment.paymentmethods.PaymentMethodType
import ch.datatrans.payment.paymentmethods.SavedCard
import ch.datatrans.payment.paymentmethods.SavedPaymentMethod

import com.meltero.ada.destinationshopkit.common.model.PaymentMethod
import com.meltero.ada.destinationshopkit.common.model.PaymentMethodId
import com.meltero.ada.destinationshopkit.payment.model.Method

/**
 * Maps between the [PaymentMethodId] to the payment method strings of the datatrans SDK and vice-versa.
 */
class PaymentMethodMapper {

    /**
     * The four card types become a SavedCard carrying expiry, masked number and holder. The other
     * methods become a plain SavedPaymentMethod with only the alias.
     */
    fun mapToSavedPaymentMethod(creditCardPaymentMethod: CreditCardPaymentMethod?): SavedPaymentMethod? {
        if (creditCardPaymentMethod == null) return null

        // An unrecognised value returns null here instead of reaching the exhaustive when below.
        val paymentMethodId = PaymentMethodId.from(creditCardPaymentMethod.paymentMethod) ?: return null

        return when (paymentMethodId) {
            PaymentMethodId.VISA -> createSavedCard(PaymentMethodType.VISA, creditCardPaymentMethod)
            PaymentMethodId.MASTERCARD -> createSavedCard(PaymentMethodType.MASTER_CARD, creditCardPaymentMethod)
            PaymentMethodId.DINERSCLUB -> createSavedCard(PaymentMethodType.DINERS_CLUB, creditCardPaymentMethod)
            PaymentMethodId.AMEXPRESS -> createSavedCard(PaymentMethodType.AMERICAN_EXPRESS, creditCardPaymentMethod)
            PaymentMethodId.POSTEFIN -> SavedPaymentMethod(
                PaymentMethodType.POST_FINANCE_EFINANCE,
                creditCardPaymentMethod.alias,
            )
            PaymentMethodId.POSTCARD -> SavedPaymentMethod(
                PaymentMethodType.POST_FINANCE_CARD,
                creditCardPaymentMethod.alias,
            )
            PaymentMethodId.TWINT -> SavedPaymentMethod(PaymentMethodType.TWINT, creditCardPaymentMethod.alias)
            PaymentMethodId.PAYPAL -> SavedPaymentMethod(PaymentMethodType.PAY_PAL, creditCardPaymentMethod.alias)
            PaymentMethodId.GOOGLEPAY -> SavedPaymentMethod(PaymentMethodType.GOOGLE_PAY, creditCardPaymentMethod.alias)
            // Unlike other unsupported cases in this class, these two throw rather than return
            // null.
            PaymentMethodId.ALIPAY, PaymentMethodId.WECHAT -> throw IllegalStateException(
                "Payment method ${creditCardPaymentMethod.paymentMethod} not supported!",
            )
        }
    }

    /**
     * Matches the literal code strings rather than calling PaymentMethodId.from; "ECA" gives
     * PaymentMethodId.MASTERCARD.id. Null comes back only for null input; any other string,
     * including an empty one, throws.
     */
    fun mapToPaymentMethodId(creditCardPaymentMethod: CreditCardPaymentMethod?): String? {
        if (creditCardPaymentMethod == null) return null

        return when (creditCardPaymentMethod.paymentMethod) {
            "VIS" -> PaymentMethodId.VISA.id
            "ECA" -> PaymentMethodId.MASTERCARD.id
            "DIN" -> PaymentMethodId.DINERSCLUB.id
            "AMX" -> PaymentMethodId.AMEXPRESS.id
            "PEF" -> PaymentMethodId.POSTEFIN.id
            "PFC" -> PaymentMethodId.POSTCARD.id
            "TWI" -> PaymentMethodId.TWINT.id
            "PAP" -> PaymentMethodId.PAYPAL.id
            "PAY" -> PaymentMethodId.GOOGLEPAY.id
            else -> throw IllegalStateException(
                "Payment method ${creditCardPaymentMethod.paymentMethod} not supported!",
            )
        }
    }

    private fun createSavedCard(type: PaymentMethodType, creditCardPaymentMethod: CreditCardPaymentMethod): SavedPaymentMethod? {
        // Example: expMonth "07" parses to 7, but a non-numeric month makes the whole mapping
        // return null rather than throw.
        val month = creditCardPaymentMethod.expMonth.toIntOrNull() ?: return null
        val year = creditCardPaymentMethod.expYear.toIntOrNull() ?: return null
        return SavedCard(
            type,
            creditCardPaymentMethod.alias,
            CardExpiryDate(month, year),
            creditCardPaymentMethod.maskedCC,
            creditCardPaymentMethod.cardHolder,
        )
    }

    /**
     * Credit cards are mapped whatever creditCardsOnly says; other methods give null when
     * creditCardsOnly is true.
     */
    fun mapToString(method: Method, creditCardsOnly: Boolean): String? {
        return when (method) {
            is Method.CreditCard -> {
                mapCreditCardToString(method)
            }
            else -> if (creditCardsOnly) null else mapNonCreditCardToString(method)
        }
    }

    private fun mapCreditCardToString(method: Method.CreditCard): String? {
        // A type that PaymentMethodId.from cannot resolve gives null, as do ALIPAY and WECHAT
        // through the lookup below.
        val paymentMethodId = PaymentMethodId.from(method.type) ?: return null
        return stringForPaymentMethodId(paymentMethodId)
    }

    /**
     * Only these three non-card methods have codes, and they match the strings in
     * stringForPaymentMethodId.
     */
    private fun mapNonCreditCardToString(method: Method): String? = when (method) {
        is Method.Twint -> "TWI"
        is Method.PayPal -> "PAP"
        is Method.GooglePay -> "PAY"
        else -> null
    }

    /**
     * Entries are dropped when the id is unrecognised, when they are not cards while
     * creditCardsOnly is true, or when they have no code; the rest keep their order.
     */
    fun mapToString(methods: List<PaymentMethod>, creditCardsOnly: Boolean) = methods.mapNotNull {
        val paymentMethodId = PaymentMethodId.from(it.id) ?: return@mapNotNull null
        return@mapNotNull if (creditCardsOnly && !paymentMethodId.isCreditCard) null else stringForPaymentMethodId(paymentMethodId)
    }

    /**
     * Applies no card filter; values that are unknown or have no code are dropped.
     */
    fun mapToString(dtAliasTypes: List<String>) = dtAliasTypes.mapNotNull { dtAliasType ->
        PaymentMethodId.from(dtAliasType)?.let { paymentMethodId ->
            stringForPaymentMethodId(paymentMethodId)
        }
    }

    /**
     * This is an exhaustive when over the enum, so a new PaymentMethodId fails to compile until it
     * is added here; it is the reverse of mapToPaymentMethodId's table.
     */
    private fun stringForPaymentMethodId(paymentMethodId: PaymentMethodId) = when (paymentMethodId) {
        PaymentMethodId.VISA -> "VIS"
        PaymentMethodId.MASTERCARD -> "ECA"
        PaymentMethodId.DINERSCLUB -> "DIN"
        PaymentMethodId.AMEXPRESS -> "AMX"
        PaymentMethodId.POSTEFIN -> "PEF"
        PaymentMethodId.POSTCARD -> "PFC"
        PaymentMethodId.TWINT -> "TWI"
        PaymentMethodId.PAYPAL -> "PAP"
        PaymentMethodId.GOOGLEPAY -> "PAY"
        PaymentMethodId.ALIPAY,
        PaymentMethodId.WECHAT,
        -> null
    }
}
