/*
 * Carries one required ContentIdentifier argument for a navigation destination and converts it to
 * and from a Bundle or a SavedStateHandle, always under the key "MAP_CONTENT_IDENTIFIER_EXTRA".
 * toBundle and toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it
 * back, so writer and reader must agree on that key. Each method checks at runtime whether
 * ContentIdentifier implements Parcelable or Serializable and throws UnsupportedOperationException
 * when it implements neither. Reading also throws IllegalArgumentException when the key is absent
 * or holds null.
 */
package com.meltero.ada.destinationmap.hidden

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationrouting.ContentIdentifier
import java.io.Serializable

/**
 * The single non-null property is the only state, so equality and copy compare just this
 * identifier.
 */
data class MapHiddenFragmentArgs(
    val MAPCONTENTIDENTIFIEREXTRA: ContentIdentifier,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable rather than putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            result.putParcelable(
                "MAP_CONTENT_IDENTIFIER_EXTRA",
                this.MAPCONTENTIDENTIFIEREXTRA as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            // This branch is reached only when ContentIdentifier is Serializable but not
            // Parcelable.
            result.putSerializable(
                "MAP_CONTENT_IDENTIFIER_EXTRA",
                this.MAPCONTENTIDENTIFIEREXTRA as Serializable
            )
        } else {
            throw UnsupportedOperationException(ContentIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            // The indexed set stores the value under the same key that fromSavedStateHandle later
            // checks with contains.
            result["MAP_CONTENT_IDENTIFIER_EXTRA"] = this.MAPCONTENTIDENTIFIEREXTRA as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ContentIdentifier::class.java)) {
            result["MAP_CONTENT_IDENTIFIER_EXTRA"] = this.MAPCONTENTIDENTIFIEREXTRA as Serializable
        } else {
            throw UnsupportedOperationException(ContentIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapHiddenFragmentArgs {
            // Setting the class loader first lets the Bundle load the app's ContentIdentifier
            // class when it unparcels the stored value.
            bundle.classLoader = MapHiddenFragmentArgs::class.java.classLoader
            val __hiddenContentIdentifier: ContentIdentifier?
            if (bundle.containsKey("MAP_CONTENT_IDENTIFIER_EXTRA")) {
                if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) || Serializable::class.java.isAssignableFrom(
                        ContentIdentifier::class.java
                    )
                ) {
                    // The cast is to a nullable type, so a stored null passes the cast and reaches
                    // the null check below, while a value of another class fails with
                    // ClassCastException.
                    __hiddenContentIdentifier =
                        bundle["MAP_CONTENT_IDENTIFIER_EXTRA"] as ContentIdentifier?
                    if (__hiddenContentIdentifier == null) {
                        throw IllegalArgumentException("Argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is marked as non-null but was passed a null value.")
                    } else {
                        return MapHiddenFragmentArgs(
                            __hiddenContentIdentifier
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        ContentIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // There is no fallback value, so a Bundle without the key cannot produce these
                // arguments.
                throw IllegalArgumentException("Required argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapHiddenFragmentArgs {
            // Follows the same order as fromBundle: key presence, then type support, then null,
            // each failing with its own exception.
            val __hiddenContentIdentifier: ContentIdentifier?
            if (savedStateHandle.contains("MAP_CONTENT_IDENTIFIER_EXTRA")) {
                if (Parcelable::class.java.isAssignableFrom(ContentIdentifier::class.java) || Serializable::class.java.isAssignableFrom(
                        ContentIdentifier::class.java
                    )
                ) {
                    __hiddenContentIdentifier =
                        savedStateHandle.get<Any>("MAP_CONTENT_IDENTIFIER_EXTRA") as ContentIdentifier?
                    if (__hiddenContentIdentifier == null) {
                        throw IllegalArgumentException("Argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is marked as non-null but was passed a null value")
                    } else {
                        return MapHiddenFragmentArgs(
                            __hiddenContentIdentifier
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        ContentIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"MAP_CONTENT_IDENTIFIER_EXTRA\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
