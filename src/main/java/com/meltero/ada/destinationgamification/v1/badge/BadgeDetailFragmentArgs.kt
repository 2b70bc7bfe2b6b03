/*
 * Carries the three navigation arguments for the badge detail screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys badgeId, showAnimation and adventureId. The
 * to-methods write every field, and the companion's from-methods read them back. Those readers
 * require badgeId to be present and non-null, while showAnimation falls back to false and
 * adventureId to null when their keys are absent. A round trip through either form yields an equal
 * instance, because both sides use the same keys.
 */
package com.meltero.ada.destinationgamification.v1.badge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BadgeDetailFragmentArgs(
    val badgeId: String,
    val showAnimation: Boolean = false,
    val adventureId: String? = null
) : NavArgs {
    /**
     * Writes all three keys, including adventureId when it is null, so fromBundle later finds the
     * key present and reads null back.
     */
    fun toBundle() = Bundle().apply {
        putString("badgeId", this@BadgeDetailFragmentArgs.badgeId)
        putBoolean("showAnimation", this@BadgeDetailFragmentArgs.showAnimation)
        putString("adventureId", this@BadgeDetailFragmentArgs.adventureId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("badgeId", this@BadgeDetailFragmentArgs.badgeId)
        set("showAnimation", this@BadgeDetailFragmentArgs.showAnimation)
        set("adventureId", this@BadgeDetailFragmentArgs.adventureId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BadgeDetailFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(BadgeDetailFragmentArgs::class.java.classLoader)
            val __badgeId : String?
            if (bundle.containsKey("badgeId")) {
                __badgeId = bundle.getString("badgeId")
                // A key that is present but holds null is rejected just like a missing key, so
                // badgeId is never null in the returned instance.
                if (__badgeId == null) {
                    throw IllegalArgumentException("Argument \"badgeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"badgeId\" is missing and does not have an android:defaultValue")
            }
            val __showAnimation : Boolean
            // Bundle.getBoolean would already give false for a missing key; the explicit branch
            // makes the declared default of false visible.
            if (bundle.containsKey("showAnimation")) {
                __showAnimation = bundle.getBoolean("showAnimation")
            } else {
                __showAnimation = false
            }
            val __adventureId : String?
            if (bundle.containsKey("adventureId")) {
                __adventureId = bundle.getString("adventureId")
            } else {
                __adventureId = null
            }
            return BadgeDetailFragmentArgs(__badgeId, __showAnimation, __adventureId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BadgeDetailFragmentArgs {
            val __badgeId : String?
            if (savedStateHandle.contains("badgeId")) {
                __badgeId = savedStateHandle["badgeId"]
                if (__badgeId == null) {
                    throw IllegalArgumentException("Argument \"badgeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"badgeId\" is missing and does not have an android:defaultValue")
            }
            // The handle read gives a nullable Boolean, so a present showAnimation key holding
            // null throws here instead of falling back to false.
            val __showAnimation : Boolean?
            if (savedStateHandle.contains("showAnimation")) {
                __showAnimation = savedStateHandle["showAnimation"]
                if (__showAnimation == null) {
                    throw IllegalArgumentException("Argument \"showAnimation\" of type boolean does not support null values")
                }
            } else {
                __showAnimation = false
            }
            val __adventureId : String?
            if (savedStateHandle.contains("adventureId")) {
                // adventureId may be null either way, whether the key is absent or stored with a
                // null value.
                __adventureId = savedStateHandle["adventureId"]
            } else {
                __adventureId = null
            }
            return BadgeDetailFragmentArgs(__badgeId, __showAnimation, __adventureId)
        }
    }
}
