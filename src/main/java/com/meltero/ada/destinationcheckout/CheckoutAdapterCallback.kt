/*
 * Events a checkout list adapter reports to its host: row taps and long presses by position,
 * agreement toggles by id, edit and coupon buttons, and the chosen payment method.
 */
package com.meltero.ada.destinationcheckout

import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

interface CheckoutAdapterCallback {

    fun onClick(position: Int)
    fun onLongPress(position: Int)

    fun onAgreementAccepted(id: String, accepted: Boolean)

    fun onEditPaymentOptionsClick()
    fun onApplyCouponClick()
    fun onEditBillingAddressClick()
    fun onEditShippingAddressClick()
    fun onEditDoneClick()
    fun onPaymentOptionSelected(paymentProcessPaymentMethod: PaymentProcessPaymentMethod)
}
