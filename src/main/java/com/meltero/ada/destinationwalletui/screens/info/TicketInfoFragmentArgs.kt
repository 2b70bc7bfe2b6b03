/*
 * Carries the ticket information screen's arguments, two required strings and two required flags,
 * through a navigation Bundle. toBundle writes them under their property names and fromBundle
 * reads the same keys back. fromBundle throws IllegalArgumentException on the first key that is
 * absent, checking them in declaration order.
 */
package com.meltero.ada.destinationwalletui.screens.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketInfoFragmentArgs(val orderId: String, val orderItemId: String, val hideBarCode: Boolean, val isOrderCompleted: Boolean) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("orderItemId", this.orderItemId)
        result.putBoolean("hideBarCode", this.hideBarCode)
        result.putBoolean("isOrderCompleted", this.isOrderCompleted)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketInfoFragmentArgs {
            bundle.setClassLoader(TicketInfoFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // orderId and orderItemId must also be non-null; a key stored with a null string
                // fails here.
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
            val __hideBarCode : Boolean
            // The flags need only their key to be present. A bundle where hideBarCode was put as
            // false passes and yields false, whereas a bundle without the key throws even though
            // false would be the default.
            if (bundle.containsKey("hideBarCode")) {
                __hideBarCode = bundle.getBoolean("hideBarCode")
            } else {
                throw IllegalArgumentException("Required argument \"hideBarCode\" is missing and does not have an android:defaultValue")
            }
            val __isOrderCompleted : Boolean
            if (bundle.containsKey("isOrderCompleted")) {
                __isOrderCompleted = bundle.getBoolean("isOrderCompleted")
            } else {
                throw IllegalArgumentException("Required argument \"isOrderCompleted\" is missing and does not have an android:defaultValue")
            }
            // All four values have been checked, so the constructor receives non-null strings.
            return TicketInfoFragmentArgs(__orderId, __orderItemId, __hideBarCode, __isOrderCompleted)
        }
    }
}
