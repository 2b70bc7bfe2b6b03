/*
 * Gathers countries, order, customer, payment methods, agreements and addons into one value that
 * does not depend on the API version. It is built by one fromRemote overload per remote type. Both
 * overloads pass every field straight through except the order, which goes through
 * Order.fromRemote with Resources.
 */
package com.meltero.ada.destinationshopkit.checkout.model

import android.content.res.Resources
import com.meltero.ada.destinationshopkit.checkout.v2.model.CheckoutInfoV2
import com.meltero.ada.destinationshopkit.checkout.v3.model.CheckoutInfoV3
import com.meltero.ada.destinationshopkit.common.model.Country
import com.meltero.ada.destinationshopkit.common.model.Customer
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.PaymentMethod

data class CheckoutInfo(
    val countries: List<Country>,
    val order: Order,
    val customer: Customer?,
    val paymentMethods: List<PaymentMethod>,
    val checkoutAgreements: List<CheckoutAgreement>,
    val checkoutAddons: List<CheckoutAddon>
) {

    companion object {
        /**
         * Overload resolution picks this one when the argument is a CheckoutInfoV2.
         */
        fun fromRemote(remote: CheckoutInfoV2, resources: Resources): CheckoutInfo {
            return CheckoutInfo(
                countries = remote.countries,
                order = Order.fromRemote(remote.order, resources),
                customer = remote.customer,
                paymentMethods = remote.paymentMethods,
                checkoutAgreements = remote.checkoutAgreements,
                checkoutAddons = remote.checkoutAddons
            )
        }

        /**
         * Mirrors the V2 overload field for field, so a field added to CheckoutInfo has to be
         * mapped in both overloads.
         */
        fun fromRemote(remote: CheckoutInfoV3, resources: Resources): CheckoutInfo {
            return CheckoutInfo(
                countries = remote.countries,
                order = Order.fromRemote(remote.order, resources),
                customer = remote.customer,
                paymentMethods = remote.paymentMethods,
                checkoutAgreements = remote.checkoutAgreements,
                checkoutAddons = remote.checkoutAddons
            )
        }
    }
}
