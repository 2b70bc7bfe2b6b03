/*
 * Navigation arguments for the checkout summary screen, written to and read from a Bundle under
 * the keys productId and orderId.
 */
package com.meltero.ada.destinationcheckout.summary

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckoutSummaryFragmentArgs(val productId: String?, val orderId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutSummaryFragmentArgs {
            // Makes the bundle unparcel its values with this class's loader before anything is
            // read.
            bundle.setClassLoader(CheckoutSummaryFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                // productId must be present as a key but may hold null. For example, a bundle from
                // toBundle with a null productId is accepted.
                __productId = bundle.getString("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // orderId must be present and non-null. A key mapped to null fails with
                // IllegalArgumentException, just like a missing key.
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return CheckoutSummaryFragmentArgs(__productId, __orderId)
        }
    }
}
