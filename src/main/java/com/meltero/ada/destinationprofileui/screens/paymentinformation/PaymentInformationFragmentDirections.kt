/*
 * Builds the navigation action that opens billing address editing, carrying a single boolean flag,
 * shippingInsteadBilling, in the action's argument Bundle.
 */
package com.meltero.ada.destinationprofileui.screens.paymentinformation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.meltero.ada.destinationprofileui.R

class PaymentInformationFragmentDirections private constructor() {
    private data class ActionEditBillingAddress(val shippingInsteadBilling: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_edit_billing_address

        /**
         * A new Bundle is built on every read, and it holds only the shippingInsteadBilling flag.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shippingInsteadBilling", this.shippingInsteadBilling)
                return result
            }
    }

    companion object {
        /**
         * Callers get the action only as NavDirections, because the concrete class is private.
         */
        fun actionEditBillingAddress(shippingInsteadBilling: Boolean = false): NavDirections =
                ActionEditBillingAddress(shippingInsteadBilling)
    }
}
