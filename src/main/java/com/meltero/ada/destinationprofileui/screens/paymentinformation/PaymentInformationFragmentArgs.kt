/*
 * Moves one boolean, hideBillingAddress, into and out of the payment information screen's
 * arguments, reading and writing either a Bundle or a SavedStateHandle under that same key. Both
 * readers return false when the key is absent, which matches the constructor default.
 */
package com.meltero.ada.destinationprofileui.screens.paymentinformation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentInformationFragmentArgs(val hideBillingAddress: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBillingAddress", this.hideBillingAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBillingAddress", this.hideBillingAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentInformationFragmentArgs {
            bundle.setClassLoader(PaymentInformationFragmentArgs::class.java.classLoader)
            val __hideBillingAddress : Boolean
            // A missing key is not an error here: it falls back to false, so callers that pass no
            // Bundle arguments still get a valid object.
            if (bundle.containsKey("hideBillingAddress")) {
                __hideBillingAddress = bundle.getBoolean("hideBillingAddress")
            } else {
                __hideBillingAddress = false
            }
            return PaymentInformationFragmentArgs(__hideBillingAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentInformationFragmentArgs {
            val __hideBillingAddress : Boolean?
            if (savedStateHandle.contains("hideBillingAddress")) {
                __hideBillingAddress = savedStateHandle["hideBillingAddress"]
                // A key that is present but holds null is rejected outright instead of defaulting,
                // because the stored value cannot be a nullable Boolean.
                if (__hideBillingAddress == null) {
                    throw IllegalArgumentException("Argument \"hideBillingAddress\" of type boolean does not support null values")
                }
            } else {
                __hideBillingAddress = false
            }
            return PaymentInformationFragmentArgs(__hideBillingAddress)
        }
    }
}
