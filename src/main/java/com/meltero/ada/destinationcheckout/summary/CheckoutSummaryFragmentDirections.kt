/*
 * Builds the navigation actions that leave the checkout summary. The payment information action
 * and the billing address edit action each carry one Boolean argument, which defaults to false.
 * The coupon action carries no arguments.
 */
package com.meltero.ada.destinationcheckout.summary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meltero.ada.destinationcheckout.R

class CheckoutSummaryFragmentDirections private constructor() {
    private data class ActionPaymentInformation(val hideBillingAddress: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_payment_information

        /**
         * The bundle is built anew on each read. For example, actionPaymentInformation(true)
         * yields hideBillingAddress=true.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBillingAddress", this.hideBillingAddress)
                return result
            }
    }

    private data class ActionEditBillingAddress(val shippingInsteadBilling: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_edit_billing_address

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shippingInsteadBilling", this.shippingInsteadBilling)
                return result
            }
    }

    companion object {
        fun actionPaymentInformation(hideBillingAddress: Boolean = false): NavDirections =
                ActionPaymentInformation(hideBillingAddress)

        fun actionEditBillingAddress(shippingInsteadBilling: Boolean = false): NavDirections =
                ActionEditBillingAddress(shippingInsteadBilling)

        /**
         * ActionOnlyNavDirections supplies an empty argument bundle for this action.
         */
        fun actionCoupon(): NavDirections = ActionOnlyNavDirections(R.id.action_coupon)
    }
}
