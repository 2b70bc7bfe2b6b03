/*
 * Carries the four navigation arguments of the adventure map screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same string keys. The two write methods store every
 * field, including a null action id, and the two read methods rebuild the object. The read methods
 * reject a missing or null adventure or level id with IllegalArgumentException and fill defaults
 * for the optional action id and flag. Keys must stay identical across all four methods, because a
 * key renamed in one direction makes the other direction throw or fall back to a default.
 */
package com.meltero.ada.destinationgamification.v2.level

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Adventure and level ids are required; the action id defaults to null and justCollected to false,
 * and the read methods fall back to these same defaults when a key is absent.
 */
data class AdventureMapFragmentArgs(
    val gamificationAdventureId: String,
    val gamificationLevelId: String,
    val gamificationActionId: String? = null,
    val justCollected: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is built on each call, so callers can change it without affecting this
        // instance.
        val result = Bundle()
        result.putString("gamificationAdventureId", this.gamificationAdventureId)
        result.putString("gamificationLevelId", this.gamificationLevelId)
        // A null action id is still written under its key, so fromBundle finds the key and reads
        // back null rather than taking the missing-key branch.
        result.putString("gamificationActionId", this.gamificationActionId)
        result.putBoolean("justCollected", this.justCollected)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("gamificationAdventureId", this.gamificationAdventureId)
        result.set("gamificationLevelId", this.gamificationLevelId)
        result.set("gamificationActionId", this.gamificationActionId)
        result.set("justCollected", this.justCollected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdventureMapFragmentArgs {
            // Set before any read so that values are unparcelled with this class's loader.
            bundle.classLoader = AdventureMapFragmentArgs::class.java.classLoader
            val __gamificationAdventureId : String?
            if (bundle.containsKey("gamificationAdventureId")) {
                __gamificationAdventureId = bundle.getString("gamificationAdventureId")
                // getString returns null both for an explicit null and for a value of another type
                // under this key, and this check rejects either case.
                if (__gamificationAdventureId == null) {
                    throw IllegalArgumentException("Argument \"gamificationAdventureId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gamificationAdventureId\" is missing and does not have an android:defaultValue")
            }
            val __gamificationLevelId : String?
            if (bundle.containsKey("gamificationLevelId")) {
                __gamificationLevelId = bundle.getString("gamificationLevelId")
                if (__gamificationLevelId == null) {
                    throw IllegalArgumentException("Argument \"gamificationLevelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gamificationLevelId\" is missing and does not have an android:defaultValue")
            }
            val __gamificationActionId : String?
            if (bundle.containsKey("gamificationActionId")) {
                __gamificationActionId = bundle.getString("gamificationActionId")
            } else {
                __gamificationActionId = null
            }
            val __justCollected : Boolean
            if (bundle.containsKey("justCollected")) {
                // getBoolean yields false if the stored value is not a boolean, so a key that is
                // present but holds the wrong type is not rejected here.
                __justCollected = bundle.getBoolean("justCollected")
            } else {
                __justCollected = false
            }
            return AdventureMapFragmentArgs(__gamificationAdventureId, __gamificationLevelId, __gamificationActionId, __justCollected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdventureMapFragmentArgs {
            val __gamificationAdventureId : String?
            if (savedStateHandle.contains("gamificationAdventureId")) {
                __gamificationAdventureId  = savedStateHandle["gamificationAdventureId"]
                if (__gamificationAdventureId == null) {
                    throw IllegalArgumentException("Argument \"gamificationAdventureId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gamificationAdventureId\" is missing and does not have an android:defaultValue")
            }
            val __gamificationLevelId : String?
            if (savedStateHandle.contains("gamificationLevelId")) {
                __gamificationLevelId  = savedStateHandle["gamificationLevelId"]
                if (__gamificationLevelId == null) {
                    throw IllegalArgumentException("Argument \"gamificationLevelId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gamificationLevelId\" is missing and does not have an android:defaultValue")
            }
            val __gamificationActionId : String?
            if (savedStateHandle.contains("gamificationActionId")) {
                __gamificationActionId  = savedStateHandle["gamificationActionId"]
            } else {
                __gamificationActionId  = null
            }
            // Unlike fromBundle, a key that is present but holds null is rejected instead of being
            // read as false; only an absent key yields the default.
            val __justCollected : Boolean?
            if (savedStateHandle.contains("justCollected")) {
                __justCollected  = savedStateHandle["justCollected"]
                if (__justCollected == null) {
                    throw IllegalArgumentException("Argument \"justCollected\" of type boolean does not support null values")
                }
            } else {
                __justCollected  = false
            }
            return AdventureMapFragmentArgs(__gamificationAdventureId, __gamificationLevelId, __gamificationActionId, __justCollected)
        }
    }
}
