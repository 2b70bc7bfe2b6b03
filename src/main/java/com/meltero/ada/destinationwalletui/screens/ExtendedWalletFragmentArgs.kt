/*
 * Carries the extended wallet screen's three required string arguments through a navigation
 * Bundle. toBundle stores them under the keys orderId, orderItemId and productId, and fromBundle
 * reads the same keys back, so fromBundle(toBundle()) yields an equal object.
 */
package com.meltero.ada.destinationwalletui.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExtendedWalletFragmentArgs(val orderId: String, val orderItemId: String, val productId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("orderItemId", this.orderItemId)
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtendedWalletFragmentArgs {
            bundle.setClassLoader(ExtendedWalletFragmentArgs::class.java.classLoader)
            // The arguments are checked in declaration order, so a bundle lacking both orderId and
            // productId fails with the orderId message.
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present with a null value, as putString("orderId", null) leaves
                // it, is rejected just like a missing key, with its own message.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __orderItemId : String?
            if (bundle.containsKey("orderItemId")) {
                __orderItemId = bundle.getString("orderItemId")
                if (__orderItemId == null) {
                    throw IllegalArgumentException("Argument \"orderItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderItemId\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three strings are present and non-null.
            return ExtendedWalletFragmentArgs(__orderId, __orderItemId, __productId)
        }
    }
}
