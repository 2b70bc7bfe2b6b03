/*
 * Carries one required `ContentIdentifier` for the map screens under the key
 * `MAP_CONTENT_IDENTIFIER_EXTRA`, the same string `MapActivity` uses for its extra. `toBundle` and
 * `toSavedStateHandle` write it, and the two `from…` factories read it back. Writing picks
 * Parcelable or Serializable storage from the class's runtime type. Reading demands that the key
 * is present and non-null, and throws `IllegalArgumentException` otherwise.
 */
package com.meltero.ada.destinationmap

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationrouting.ContentIdentifier
import java.io.Serializable

/**
 * Holds the identifier as a non-null value, so every instance has passed the presence and null
 * checks or was built directly.
 */
data class MapFragmentArgs(
    val MAPCONTENTIDENTIFIEREXTRA: ContentIdentifier
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first. A type that is both Parcelable and Serializable is
        // therefore stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            result.putParcelable("MAP_CONTENT_IDENTIFIER_EXTRA", this.MAPCONTENTIDENTIFIEREXTRA as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            result.putSerializable("MAP_CONTENT_IDENTIFIER_EXTRA", this.MAPCONTENTIDENTIFIEREXTRA as
                    Serializable)
        } else {
            // Reached only if `ContentIdentifier` implements neither interface; the argument is
            // then never written.
            throw UnsupportedOperationException(ContentIdentifier::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors `toBundle`, storing the same value under the same key in a fresh handle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            result.set("MAP_CONTENT_IDENTIFIER_EXTRA", this.MAPCONTENTIDENTIFIEREXTRA as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            result.set("MAP_CONTENT_IDENTIFIER_EXTRA", this.MAPCONTENTIDENTIFIEREXTRA as
                    Serializable)
        } else {
            throw UnsupportedOperationException(ContentIdentifier::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Without this class loader, custom Parcelable classes from this module could fail to
            // unparcel.
            bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
            val __MAPCONTENTIDENTIFIEREXTRA : ContentIdentifier?
            if (bundle.containsKey("MAP_CONTENT_IDENTIFIER_EXTRA")) {
                if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
                    // The untyped lookup is cast to `ContentIdentifier?`. A stored value of
                    // another type throws `ClassCastException` here, before the null check.
                    __MAPCONTENTIDENTIFIEREXTRA =
                            bundle.get("MAP_CONTENT_IDENTIFIER_EXTRA") as ContentIdentifier?
                    if (__MAPCONTENTIDENTIFIEREXTRA == null) {
                        // Separates a key that is present but null from a key that is absent,
                        // which is reported below.
                        throw IllegalArgumentException("Argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ContentIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, an empty `Bundle` lands here.
                throw IllegalArgumentException("Required argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(__MAPCONTENTIDENTIFIEREXTRA)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
            // Applies the same rules as `fromBundle` without setting a class loader, because the
            // handle returns stored objects directly.
            val __MAPCONTENTIDENTIFIEREXTRA : ContentIdentifier?
            if (savedStateHandle.contains("MAP_CONTENT_IDENTIFIER_EXTRA")) {
                if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
                    __MAPCONTENTIDENTIFIEREXTRA =
                            savedStateHandle.get<ContentIdentifier?>("MAP_CONTENT_IDENTIFIER_EXTRA")
                    if (__MAPCONTENTIDENTIFIEREXTRA == null) {
                        throw IllegalArgumentException("Argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ContentIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(__MAPCONTENTIDENTIFIEREXTRA)
        }
    }
}
