/*
 * Holds this screen's one optional navigation argument, a WalletFilter, and moves it to and from a
 * Bundle or SavedStateHandle under the key "walletFilter". Reflection checks on WalletFilter pick
 * the Parcelable or Serializable form, with Parcelable tried first. If neither applies, writing
 * stores nothing, and reading throws UnsupportedOperationException when the key is present. An
 * absent key always reads back as a null filter.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationrouting.filter.WalletFilter
import java.io.Serializable

public data class WalletFragmentArgs(
  public val walletFilter: WalletFilter? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is checked first, a WalletFilter that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(WalletFilter::class.java)) {
      result.putParcelable("walletFilter", this.walletFilter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletFilter::class.java)) {
      result.putSerializable("walletFilter", this.walletFilter as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WalletFilter::class.java)) {
      result.set("walletFilter", this.walletFilter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletFilter::class.java)) {
      result.set("walletFilter", this.walletFilter as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @SuppressWarnings("deprecation", "unchecked")
    public fun fromBundle(bundle: Bundle): WalletFragmentArgs {
      // Setting this class loader lets the Bundle unmarshal the WalletFilter class when it is read
      // below.
      bundle.setClassLoader(WalletFragmentArgs::class.java.classLoader)
      val __walletFilter : WalletFilter?
      if (bundle.containsKey("walletFilter")) {
        if (Parcelable::class.java.isAssignableFrom(WalletFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletFilter::class.java)) {
          // Bundle.get is deprecated, which is why the deprecation warning is suppressed on this
          // method.
          __walletFilter = bundle.get("walletFilter") as WalletFilter?
        } else {
          throw UnsupportedOperationException(WalletFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __walletFilter = null
      }
      return WalletFragmentArgs(__walletFilter)
    }

    @JvmStatic
    @SuppressWarnings("deprecation", "unchecked")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletFragmentArgs {
      val __walletFilter : WalletFilter?
      if (savedStateHandle.contains("walletFilter")) {
        if (Parcelable::class.java.isAssignableFrom(WalletFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletFilter::class.java)) {
          // Unlike fromBundle, no class loader is set; the value is read straight from the handle.
          __walletFilter = savedStateHandle.get<WalletFilter?>("walletFilter")
        } else {
          throw UnsupportedOperationException(WalletFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __walletFilter = null
      }
      return WalletFragmentArgs(__walletFilter)
    }
  }
}
