/*
 * Holds the activity list screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys adventureId and activitiesMapBounds. Both readers require both
 * keys: adventureId must be present and non-null, and activitiesMapBounds must be present but may
 * be null. The writers pick Parcelable or Serializable storage by checking at runtime which
 * interface LatLngBounds implements, and the readers accept either.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLngBounds
import java.io.Serializable

public data class MyMomentsActivityListFragmentArgs(
    public val adventureId: String,
    public val activitiesMapBounds: LatLngBounds?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("adventureId", this.adventureId)
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
            // A null activitiesMapBounds is still put under its key, so fromBundle finds the key
            // present and returns null.
            result.putParcelable("activitiesMapBounds", this.activitiesMapBounds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
            result.putSerializable("activitiesMapBounds", this.activitiesMapBounds as Serializable?)
        } else {
            throw UnsupportedOperationException(LatLngBounds::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adventureId", this.adventureId)
        if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
            result.set("activitiesMapBounds", this.activitiesMapBounds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
            result.set("activitiesMapBounds", this.activitiesMapBounds as Serializable?)
        } else {
            throw UnsupportedOperationException(LatLngBounds::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): MyMomentsActivityListFragmentArgs {
            // Sets the class loader so a parcelled LatLngBounds can be read back.
            bundle.classLoader = MyMomentsActivityListFragmentArgs::class.java.classLoader
            val __adventureId : String?
            if (bundle.containsKey("adventureId")) {
                __adventureId = bundle.getString("adventureId")
                if (__adventureId == null) {
                    // A key present with a null value is rejected, as is a missing key below.
                    throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
            }
            val __activitiesMapBounds : LatLngBounds?
            if (bundle.containsKey("activitiesMapBounds")) {
                if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
                    // Read with the untyped get and then cast, so a value of another type under
                    // this key fails with a ClassCastException.
                    __activitiesMapBounds = bundle.get("activitiesMapBounds") as LatLngBounds?
                } else {
                    throw UnsupportedOperationException(LatLngBounds::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though the value may be null; onDestroyView in the
                // list fragment writes it, null included.
                throw IllegalArgumentException("Required argument \"activitiesMapBounds\" is missing and does not have an android:defaultValue")
            }
            return MyMomentsActivityListFragmentArgs(__adventureId, __activitiesMapBounds)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyMomentsActivityListFragmentArgs {
            val __adventureId : String?
            if (savedStateHandle.contains("adventureId")) {
                // Read without a class loader step, since a SavedStateHandle already holds the
                // values as objects.
                __adventureId = savedStateHandle["adventureId"]
                if (__adventureId == null) {
                    throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
            }
            val __activitiesMapBounds : LatLngBounds?
            if (savedStateHandle.contains("activitiesMapBounds")) {
                if (Parcelable::class.java.isAssignableFrom(LatLngBounds::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLngBounds::class.java)) {
                    __activitiesMapBounds = savedStateHandle["activitiesMapBounds"]
                } else {
                    throw UnsupportedOperationException(LatLngBounds::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activitiesMapBounds\" is missing and does not have an android:defaultValue")
            }
            // Returns only after both keys pass, so a partly filled handle never yields an
            // instance.
            return MyMomentsActivityListFragmentArgs(__adventureId, __activitiesMapBounds)
        }
    }
}
