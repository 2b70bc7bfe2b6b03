/*
 * Holds the version-2 checkout data: the selectable countries, the current order, the customer,
 * payment methods, agreements and add-ons.
 */
package com.meltero.ada.destinationshopkit.checkout.v2.model

import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAddon
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.common.model.Country
import com.meltero.ada.destinationshopkit.common.model.Customer
import com.meltero.ada.destinationshopkit.common.model.PaymentMethod
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2

data class CheckoutInfoV2(
    val countries: List<Country>,
    val order: OrderV2,
    val customer: Customer?,
    val paymentMethods: List<PaymentMethod>,
    val checkoutAgreements: List<CheckoutAgreement>,
    val checkoutAddons: List<CheckoutAddon>
)
