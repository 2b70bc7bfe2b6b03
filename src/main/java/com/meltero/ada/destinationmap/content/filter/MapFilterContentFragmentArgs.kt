/*
 * Carries one required navigation argument, a ContentIdentifier stored under the key "mapId", to
 * and from its Bundle and SavedStateHandle forms. toBundle and toSavedStateHandle write the value,
 * and fromBundle and fromSavedStateHandle read it back to rebuild the args. Every path checks the
 * declared ContentIdentifier class, preferring Parcelable and falling back to Serializable, and
 * throws UnsupportedOperationException when the class is neither. Both readers throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.meltero.ada.destinationmap.content.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationrouting.ContentIdentifier
import java.io.Serializable

public data class MapFilterContentFragmentArgs(
  public val mapId: ContentIdentifier
) : NavArgs {
  /**
   * The Parcelable check looks at the declared ContentIdentifier class, not the runtime value, so
   * every instance takes the same branch.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
      result.putParcelable("mapId", this.mapId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
      result.putSerializable("mapId", this.mapId as Serializable)
    } else {
      throw UnsupportedOperationException(ContentIdentifier::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type choice as toBundle, but writes into a new SavedStateHandle, which can seed
   * a ViewModel's saved state.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
      result.set("mapId", this.mapId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
      result.set("mapId", this.mapId as Serializable)
    } else {
      throw UnsupportedOperationException(ContentIdentifier::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): MapFilterContentFragmentArgs {
      // Sets the bundle's class loader so it can unmarshal the parcelled ContentIdentifier with
      // this module's classes.
      bundle.classLoader = MapFilterContentFragmentArgs::class.java.classLoader
      // A missing key fails at once, because the argument has no default value to fall back on.
      if (!bundle.containsKey("mapId")) {
        throw IllegalArgumentException("Required argument \"mapId\" is missing and does not have an android:defaultValue")
      }
      val mapId : ContentIdentifier?
      if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) ||
          Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
        // The deprecated untyped get is the reason for @Suppress("DEPRECATION"); if another type
        // is stored under "mapId", the cast throws ClassCastException.
        mapId = bundle.get("mapId") as ContentIdentifier?
        if (mapId == null) {
          throw IllegalArgumentException("Argument \"mapId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw UnsupportedOperationException(ContentIdentifier::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return MapFilterContentFragmentArgs(mapId)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFilterContentFragmentArgs
        {
      // A missing key and a key stored with null are told apart: the missing key fails here, and
      // the null value fails below.
      if (!savedStateHandle.contains("mapId")) {
        throw IllegalArgumentException("Required argument \"mapId\" is missing and does not have an android:defaultValue")
      }
      val mapId : ContentIdentifier?
      if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) ||
          Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
        mapId = savedStateHandle.get<ContentIdentifier?>("mapId")
        if (mapId == null) {
          throw IllegalArgumentException("Argument \"mapId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw UnsupportedOperationException(ContentIdentifier::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return MapFilterContentFragmentArgs(mapId)
    }
  }
}
