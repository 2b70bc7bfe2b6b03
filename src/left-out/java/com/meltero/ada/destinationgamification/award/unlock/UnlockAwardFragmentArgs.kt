/*
 * Carries one required awardId string and converts it to and from a Bundle and a SavedStateHandle.
 * The to-methods write the value under the key "awardId", and the matching from-methods read that
 * same key back, so the key string must stay identical in all four places. Reading rejects both a
 * missing key and a stored null with IllegalArgumentException.
 */
package com.meltero.ada.destinationgamification.award.unlock

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UnlockAwardFragmentArgs(
    val awardId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("awardId", this.awardId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("awardId", this.awardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockAwardFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = UnlockAwardFragmentArgs::class.java.classLoader
            val __awardId : String?
            if (bundle.containsKey("awardId")) {
                __awardId = bundle.getString("awardId")
                if (__awardId == null) {
                    throw IllegalArgumentException("Argument \"awardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"awardId\" is missing and does not have an android:defaultValue")
            }
            return UnlockAwardFragmentArgs(
                awardId = __awardId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnlockAwardFragmentArgs {
            val __awardId : String?
            if (savedStateHandle.contains("awardId")) {
                __awardId = savedStateHandle["awardId"]
                if (__awardId == null) {
                    throw IllegalArgumentException("Argument \"awardId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"awardId\" is missing and does not have an android:defaultValue")
            }
            return UnlockAwardFragmentArgs(
                awardId = __awardId
            )
        }
    }
}
