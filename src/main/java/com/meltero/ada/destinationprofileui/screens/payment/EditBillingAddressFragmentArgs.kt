/*
 * Carries the single Boolean navigation argument shippingInsteadBilling and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the
 * key is absent, matching the constructor default, so a round trip through either form gives back
 * an equal instance.
 */
package com.meltero.ada.destinationprofileui.screens.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditBillingAddressFragmentArgs(
  val shippingInsteadBilling: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shippingInsteadBilling", this.shippingInsteadBilling)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shippingInsteadBilling", this.shippingInsteadBilling)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditBillingAddressFragmentArgs {
      bundle.classLoader = EditBillingAddressFragmentArgs::class.java.classLoader
      val __shippingInsteadBilling : Boolean
      if (bundle.containsKey("shippingInsteadBilling")) {
        __shippingInsteadBilling = bundle.getBoolean("shippingInsteadBilling")
      } else {
        __shippingInsteadBilling = false
      }
      return EditBillingAddressFragmentArgs(__shippingInsteadBilling)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditBillingAddressFragmentArgs {
      // The type is nullable because SavedStateHandle values are untyped. A key that is present
      // but holds null throws IllegalArgumentException instead of defaulting to false.
      val __shippingInsteadBilling : Boolean?
      if (savedStateHandle.contains("shippingInsteadBilling")) {
        __shippingInsteadBilling = savedStateHandle["shippingInsteadBilling"]
        if (__shippingInsteadBilling == null) {
          throw IllegalArgumentException("Argument \"shippingInsteadBilling\" of type boolean does not support null values")
        }
      } else {
        __shippingInsteadBilling = false
      }
      return EditBillingAddressFragmentArgs(__shippingInsteadBilling)
    }
  }
}
