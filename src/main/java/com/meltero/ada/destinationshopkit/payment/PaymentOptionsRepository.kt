/*
 * Declares a store of payment options: saved alias options followed by fixed static ones, a
 * recently used choice, a one-click purchase flag, the payment configuration, and add/remove hooks
 * for listeners told when the option list updates.
 */
package com.meltero.ada.destinationshopkit.payment

import com.meltero.ada.destinationshopkit.payment.model.PaymentOption

interface PaymentOptionsRepository {
    val paymentConfiguration: PaymentConfig?

    var oneClickPurchase: Boolean
    val recentlyUsedPaymentOption: PaymentOption?

    val all: List<PaymentOption>
    val aliasPaymentOptions: List<PaymentOption>
    val staticPaymentOptions: List<PaymentOption>

    fun setRecentlyUsed(paymentOption: PaymentOption?)

    fun append(paymentOption: PaymentOption)
    fun appendAll(paymentOptions: List<PaymentOption>)

    fun remove(paymentOption: PaymentOption)
    fun removeAll()

    fun add(listener: PaymentOptionsListener)
    fun remove(listener: PaymentOptionsListener)

    interface PaymentOptionsListener {
        fun paymentOptionsDidUpdate()
    }
}
