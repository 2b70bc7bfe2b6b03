/*
 * Carries one required ContentIdentifier between navigation destinations under the key "mapId",
 * converting it to and from a Bundle or a SavedStateHandle. Each direction checks at runtime which
 * interface the ContentIdentifier class implements, trying Parcelable first and then Serializable,
 * and throws UnsupportedOperationException if it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so every reader gets a non-null
 * identifier.
 */
package com.meltero.ada.destinationmap.content

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationrouting.ContentIdentifier
import java.io.Serializable

public data class MapContentFragmentArgs(
  public val mapId: ContentIdentifier
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the value, so every call takes the same branch; a
    // type implementing both interfaces is stored as Parcelable.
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
   * Produces the same single entry as toBundle, in the form a ViewModel receives its arguments.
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
    public fun fromBundle(bundle: Bundle): MapContentFragmentArgs {
      // The class loader is set so that a parceled ContentIdentifier can be rebuilt from the
      // bundle.
      bundle.setClassLoader(MapContentFragmentArgs::class.java.classLoader)
      val __mapId : ContentIdentifier?
      if (bundle.containsKey("mapId")) {
        if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
          // The value is cast to a nullable type, so a stored null reaches the null check below
          // and does not fail in the cast.
          __mapId = bundle.get("mapId") as ContentIdentifier?
        } else {
          throw UnsupportedOperationException(ContentIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mapId == null) {
          throw IllegalArgumentException("Argument \"mapId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key always fails.
        throw IllegalArgumentException("Required argument \"mapId\" is missing and does not have an android:defaultValue")
      }
      return MapContentFragmentArgs(__mapId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapContentFragmentArgs {
      val __mapId : ContentIdentifier?
      if (savedStateHandle.contains("mapId")) {
        if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
          // The typed get casts without checking; a value of another type under "mapId" surfaces
          // later, where it is used.
          __mapId = savedStateHandle.get<ContentIdentifier?>("mapId")
        } else {
          throw UnsupportedOperationException(ContentIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mapId == null) {
          throw IllegalArgumentException("Argument \"mapId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mapId\" is missing and does not have an android:defaultValue")
      }
      return MapContentFragmentArgs(__mapId)
    }
  }
}
