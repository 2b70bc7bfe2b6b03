/*
 * Holds the two navigation arguments of the activity list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys adventureId and activitiesMapBounds. When writing,
 * it picks Parcelable or Serializable storage for the bounds by checking the class at run time.
 * When reading, both keys must be present: adventureId must be non-null, and activitiesMapBounds
 * may be null but cannot be absent. A missing key throws IllegalArgumentException, so anyone
 * building the bundle by hand must put both.
 */
package com.meltero.ada.destinationgamification.activity.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLngBounds
import java.io.Serializable

data class MyMomentsActivityListFragmentArgs(
  val adventureId: String,
  val activitiesMapBounds: LatLngBounds?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("adventureId", this.adventureId)
    // LatLngBounds from the Maps SDK is Parcelable, so this branch is taken; a null value is still
    // written, which keeps the key present for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
      result.putParcelable("activitiesMapBounds", this.activitiesMapBounds as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
      result.putSerializable("activitiesMapBounds", this.activitiesMapBounds as Serializable?)
    } else {
      throw UnsupportedOperationException(LatLngBounds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("adventureId", this.adventureId)
    if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
      result.set("activitiesMapBounds", this.activitiesMapBounds as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
      result.set("activitiesMapBounds", this.activitiesMapBounds as Serializable?)
    } else {
      throw UnsupportedOperationException(LatLngBounds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyMomentsActivityListFragmentArgs {
      // The bundle needs this class loader to rebuild the parceled LatLngBounds on read.
      bundle.classLoader = MyMomentsActivityListFragmentArgs::class.java.classLoader
      val __adventureId : String?
      if (bundle.containsKey("adventureId")) {
        __adventureId = bundle.getString("adventureId")
        if (__adventureId == null) {
          throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without the key fails here.
        throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
      }
      val __activitiesMapBounds : LatLngBounds?
      if (bundle.containsKey("activitiesMapBounds")) {
        if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java) || Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
          // Reads whatever is stored under the key and casts it; a value of another type throws
          // ClassCastException.
          __activitiesMapBounds = bundle.get("activitiesMapBounds") as LatLngBounds?
        } else {
          throw UnsupportedOperationException(LatLngBounds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must exist even when its value is null, so writers have to store it explicitly.
        throw IllegalArgumentException("Required argument \"activitiesMapBounds\" is missing and does not have an android:defaultValue")
      }
      return MyMomentsActivityListFragmentArgs(__adventureId, __activitiesMapBounds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyMomentsActivityListFragmentArgs {
      // Runs the same checks as fromBundle, but against a SavedStateHandle, whose contains tells
      // an absent key apart from a stored null.
      val __adventureId : String?
      if (savedStateHandle.contains("adventureId")) {
        __adventureId = savedStateHandle["adventureId"]
        if (__adventureId == null) {
          throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
      }
      val __activitiesMapBounds : LatLngBounds?
      if (savedStateHandle.contains("activitiesMapBounds")) {
        if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java) || Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
          // Returns null when the key holds null, which is accepted because the bounds are
          // optional.
          __activitiesMapBounds = savedStateHandle.get<LatLngBounds?>("activitiesMapBounds")
        } else {
          throw UnsupportedOperationException(LatLngBounds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activitiesMapBounds\" is missing and does not have an android:defaultValue")
      }
      return MyMomentsActivityListFragmentArgs(__adventureId, __activitiesMapBounds)
    }
  }
}
