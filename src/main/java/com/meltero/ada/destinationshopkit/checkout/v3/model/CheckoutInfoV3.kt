/*
 * Groups the data for one checkout into an immutable value: available countries, the OrderV3 being
 * checked out, payment methods, agreements and add-ons.
 */
package com.meltero.ada.destinationshopkit.checkout.v3.model

import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAddon
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.common.model.Country
import com.meltero.ada.destinationshopkit.common.model.Customer
import com.meltero.ada.destinationshopkit.common.model.PaymentMethod
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3

data class CheckoutInfoV3 (
        val countries: List<Country>,
        val order: OrderV3,
        val customer: Customer?,
        val paymentMethods: List<PaymentMethod>,
        val checkoutAgreements: List<CheckoutAgreement>,
        val checkoutAddons: List<CheckoutAddon>
)
