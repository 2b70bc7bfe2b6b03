/*
 * Converts the product screen's navigation arguments between a typed value and the two key-value
 * forms Android passes between screens, Bundle and SavedStateHandle. toBundle and
 * toSavedStateHandle write productId, eventInfo and preselectedDate under keys of the same names,
 * and fromBundle and fromSavedStateHandle read those keys back, so all four methods must use
 * identical key strings. productId is required on the way in, while the other two fall back to
 * null when their key is absent.
 */
package com.meltero.ada.destinationscreens.product

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationfoundationkit.date.ZonedDateTimeWrapper
import com.meltero.ada.destinationrouting.event.EventInformation
import java.io.Serializable

data class ProductFragmentArgs(
  public val productId: String,
  public val eventInfo: EventInformation? = null,
  public val preselectedDate: ZonedDateTimeWrapper? = null,
) : NavArgs {
  /**
   * Each call builds a new Bundle and writes the optional values even when they are null, so their
   * keys are always present. For example, ProductFragmentArgs("p1") gives productId "p1" and null
   * for both other keys, and fromBundle turns that back into an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    // The type check runs at runtime and chooses putParcelable or putSerializable. If
    // EventInformation were neither, no eventInfo key would be written, and the reader would then
    // treat it as null.
    if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java)) {
      result.putParcelable("eventInfo", this.eventInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
      result.putSerializable("eventInfo", this.eventInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java)) {
      result.putParcelable("preselectedDate", this.preselectedDate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java)) {
      result.putSerializable("preselectedDate", this.preselectedDate as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productId", this.productId)
    if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java)) {
      result.set("eventInfo", this.eventInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
      result.set("eventInfo", this.eventInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java)) {
      result.set("preselectedDate", this.preselectedDate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java)) {
      result.set("preselectedDate", this.preselectedDate as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductFragmentArgs {
      // Using this class's loader lets the Bundle rebuild the custom EventInformation and
      // ZonedDateTimeWrapper types. Without it, reading a Parcelable from a Bundle that passed
      // through a Parcel can fail with ClassNotFoundException.
      bundle.setClassLoader(ProductFragmentArgs::class.java.getClassLoader())
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        // A key that is present but holds null is rejected just like a missing key, so the
        // returned object never carries a null productId.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __eventInfo : EventInformation?
      if (bundle.containsKey("eventInfo")) {
        if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
          // Bundle.get returns an untyped value. A stored value of some other type under this key
          // makes the cast throw ClassCastException.
          __eventInfo = bundle.get("eventInfo") as EventInformation?
        } else {
          throw UnsupportedOperationException(EventInformation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the same null as the constructor default, and a key stored with null
        // also yields null through the nullable cast.
        __eventInfo = null
      }
      val __preselectedDate : ZonedDateTimeWrapper?
      if (bundle.containsKey("preselectedDate")) {
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java)) {
          __preselectedDate = bundle.get("preselectedDate") as ZonedDateTimeWrapper?
        } else {
          throw UnsupportedOperationException(ZonedDateTimeWrapper::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __preselectedDate = null
      }
      return ProductFragmentArgs(__productId, __eventInfo, __preselectedDate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFragmentArgs {
      // Mirrors fromBundle key for key, with the same exceptions for a missing or null productId
      // and the same null fallback for the two optional values.
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __eventInfo : EventInformation?
      if (savedStateHandle.contains("eventInfo")) {
        if (Parcelable::class.java.isAssignableFrom(EventInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(EventInformation::class.java)) {
          __eventInfo = savedStateHandle["eventInfo"]
        } else {
          throw UnsupportedOperationException(EventInformation::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __eventInfo = null
      }
      val __preselectedDate : ZonedDateTimeWrapper?
      if (savedStateHandle.contains("preselectedDate")) {
        if (Parcelable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(ZonedDateTimeWrapper::class.java)) {
          __preselectedDate = savedStateHandle["preselectedDate"]
        } else {
          throw UnsupportedOperationException(ZonedDateTimeWrapper::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __preselectedDate = null
      }
      return ProductFragmentArgs(__productId, __eventInfo, __preselectedDate)
    }
  }
}
