/*
 * Builds Datatrans SDK Transaction objects from a mobile token. createTransaction asks
 * PaymentMethodMapper to turn an optional stored card into a saved payment method and attaches it
 * if there is one. It then sets the callback scheme, the test flag and disabled certificate
 * pinning, and adds a Google Pay config only when the selected option's method is GooglePay.
 * createDedicatedRegistration builds a bare transaction with the same three options. The class
 * keeps no state between calls.
 */
package com.meltero.ada.destinationpaymentimpl

import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.paymentmethods.GooglePayConfig
import ch.datatrans.payment.paymentmethods.PaymentMethodType

import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.payment.model.Method
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

internal class DatatransPayment: PaymentProvider {

    override fun createTransaction(
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        datatransInfo: Datatrans,
        callbackScheme: String,
        mobileToken: String,
        creditCardPaymentMethod: CreditCardPaymentMethod?,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod,
        testMode: Boolean,
    ): Transaction {

        val paymentMethodMapper = PaymentMethodMapper()
        // Gives null for a null card, an unrecognised payment method value or a non-numeric card
        // expiry. It throws for ALIPAY or WECHAT, and that exception leaves createTransaction.
        val selectedDatatransPaymentMethod = paymentMethodMapper.mapToSavedPaymentMethod(
            creditCardPaymentMethod = creditCardPaymentMethod
        )

        // With a saved method, the transaction is built with a one-element list of it; otherwise
        // only the token is passed.
        val datatransTransaction = if (selectedDatatransPaymentMethod !== null) {
            Transaction(mobileToken, listOf(selectedDatatransPaymentMethod))
        } else {
            Transaction(mobileToken)
        }

        datatransTransaction.options.setAppCallbackScheme(callbackScheme)
        datatransTransaction.options.setTesting(testMode)
        datatransTransaction.options.setUseCertificatePinning(false)

        // Any other PaymentProcessPaymentMethod subtype becomes null, which skips the Google Pay
        // step below.
        val selectedPaymentMethod =
            if (paymentProcessPaymentMethod is PaymentProcessPaymentMethod.SelectedPaymentMethod) {
                paymentProcessPaymentMethod
            } else {
                null
            }

        // The safe calls make a null selection, option or method compare unequal, so no Google Pay
        // config is added.
        if (selectedPaymentMethod?.paymentOption?.method == Method.GooglePay) {
            addGooglePayConfigToTransaction(datatransTransaction, datatransInfo)
        }

        return datatransTransaction
    }

    /**
     * Sets the same three options as createTransaction, but with no saved method and no Google Pay
     * config.
     */
    override fun createDedicatedRegistration(callbackScheme: String, mobileToken: String, testMode: Boolean): Transaction {
        return Transaction(mobileToken).apply {
            options.setAppCallbackScheme(callbackScheme)
            options.setTesting(testMode)
            options.setUseCertificatePinning(false)
        }
    }

    private fun addGooglePayConfigToTransaction(transaction: Transaction, datatransInfo: Datatrans) {
        // Google Pay is offered for exactly these three networks, with the merchant id taken from
        // datatransInfo.
        val availableCards: List<PaymentMethodType> = listOf(PaymentMethodType.AMERICAN_EXPRESS, PaymentMethodType.MASTER_CARD, PaymentMethodType.VISA)
        val googlePayConfig = GooglePayConfig.Builder(availableCards, datatransInfo.merchantId).build()
        transaction.options.setGooglePayConfig(googlePayConfig)
    }

}
