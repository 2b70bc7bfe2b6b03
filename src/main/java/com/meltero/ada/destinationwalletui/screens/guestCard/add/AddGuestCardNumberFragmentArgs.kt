/*
 * Holds the optional card number for the number-entry screen under the key "number". It converts
 * to and from a Bundle or a SavedStateHandle, and a missing key gives a null number.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class AddGuestCardNumberFragmentArgs(
  public val number: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("number", this.number)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("number", this.number)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddGuestCardNumberFragmentArgs {
      // This sets the bundle's class loader to this class's loader before any values are read from
      // it.
      bundle.classLoader = AddGuestCardNumberFragmentArgs::class.java.classLoader
      val __number : String?
      if (bundle.containsKey("number")) {
        __number = bundle.getString("number")
      } else {
        __number = null
      }
      return AddGuestCardNumberFragmentArgs(__number)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddGuestCardNumberFragmentArgs {
      val __number : String?
      if (savedStateHandle.contains("number")) {
        // The value is read with SavedStateHandle's indexed get, typed through the String?
        // declaration.
        __number = savedStateHandle["number"]
      } else {
        __number = null
      }
      return AddGuestCardNumberFragmentArgs(__number)
    }
  }
}
