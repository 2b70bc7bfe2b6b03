/*
 * Carries the one required badgeData navigation argument into and out of a Bundle or a
 * SavedStateHandle, always under the key "badgeData". toBundle and toSavedStateHandle write the
 * argument, and fromBundle and fromSavedStateHandle read it back. The readers throw
 * IllegalArgumentException when the key is absent or holds null. Every path first checks at
 * runtime whether BadgeData is Parcelable or Serializable, trying Parcelable first. It throws
 * UnsupportedOperationException if BadgeData is neither.
 */
package com.meltero.ada.destinationgamification.v2.badge

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.meltero.ada.destinationgamification.v2.item.BadgeData
import java.io.Serializable

data class BadgeDetailFragmentArgs(val badgeData: BadgeData) : NavArgs {

    /**
     * Parcelable is checked before Serializable, so a type implementing both is stored with
     * putParcelable. The suppression silences Kotlin's cast warning for whichever branch cannot
     * apply to BadgeData.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(BadgeData::class.java)) {
            putParcelable("badgeData", this@BadgeDetailFragmentArgs.badgeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BadgeData::class.java)) {
            putSerializable("badgeData", this@BadgeDetailFragmentArgs.badgeData as Serializable)
        } else {
            throw UnsupportedOperationException(BadgeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * This uses the same type checks and key as toBundle, but writes to a new SavedStateHandle so
     * that fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(BadgeData::class.java)) {
            this["badgeData"] = this@BadgeDetailFragmentArgs.badgeData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(BadgeData::class.java)) {
            this["badgeData"] = this@BadgeDetailFragmentArgs.badgeData as Serializable
        } else {
            throw UnsupportedOperationException(BadgeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BadgeDetailFragmentArgs {
            // The bundle uses this class's loader when it unparcels BadgeData, instead of its
            // default loader.
            bundle.classLoader = BadgeDetailFragmentArgs::class.java.classLoader
            val __badgeData : BadgeData?
            if (bundle.containsKey("badgeData")) {
                if (Parcelable::class.java.isAssignableFrom(BadgeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BadgeData::class.java)) {
                    // Both Parcelable and Serializable values come back through the untyped get.
                    // The nullable cast lets an explicitly stored null reach the check below
                    // instead of failing inside the cast.
                    __badgeData = bundle.get("badgeData") as BadgeData?
                    if (__badgeData == null) {
                        throw IllegalArgumentException("Argument \"badgeData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BadgeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"badgeData\" is missing and does not have an android:defaultValue")
            }
            return BadgeDetailFragmentArgs(__badgeData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BadgeDetailFragmentArgs {
            val __badgeData : BadgeData?
            if (savedStateHandle.contains("badgeData")) {
                if (Parcelable::class.java.isAssignableFrom(BadgeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BadgeData::class.java)) {
                    // The generic get infers BadgeData? from the declared type and does not check
                    // the stored value's class here.
                    __badgeData = savedStateHandle["badgeData"]
                    if (__badgeData == null) {
                        throw IllegalArgumentException("Argument \"badgeData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BadgeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"badgeData\" is missing and does not have an android:defaultValue")
            }
            return BadgeDetailFragmentArgs(__badgeData)
        }
    }
}
