/*
 * Describes the checkout summary screen as one closed set of states, some carrying content items,
 * an error, payment details, a reference number or an order. Because the hierarchy is sealed, a
 * when over it can cover every case without an else branch. The helpers at the bottom turn the
 * current state into simple flags.
 */
package com.meltero.ada.destinationshopkit.checkout.summary

import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

sealed class CheckoutSummaryViewState {
    object Initial : CheckoutSummaryViewState()
    data class Content(val items: List<CheckoutViewItem>,
                       val button: CheckoutButton,
                       var editing: Boolean) : CheckoutSummaryViewState()

    data class Error(val exception: Exception,
                     val showContactSupport: Boolean,
                     val showInitOnBackClick: Boolean = false) : CheckoutSummaryViewState()

    object RequestPaymentInformation : CheckoutSummaryViewState()
    data class PaymentInProgress(val checkoutInfo: CheckoutInfo,
                                 val paymentInfo: PaymentInfo,
                                 val paymentProcessPaymentMethod: PaymentProcessPaymentMethod?) : CheckoutSummaryViewState()

    data class PollingForTicket(val refNo: String) : CheckoutSummaryViewState()

    data class TicketsAvailable(val order: Order) : CheckoutSummaryViewState() {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts
         * unchecked.
         */
        var isChecked = false
    }

    data class TicketsNotAvailable(val refNo: String) : CheckoutSummaryViewState()


    /**
     * Only Content can report editing, and every other state yields false.
     */
    fun isEditing(): Boolean = (this as? Content)?.editing ?: false

    fun isBottomLayoutVisible(): Boolean = this is Content

    fun isError(): Boolean = this is Error
}
