/*
 * Carries the single required tour id between navigation layers. toBundle and toSavedStateHandle
 * write it under the key "tourId". The two companion readers rebuild the object from either store
 * and throw IllegalArgumentException for a missing key or a null value. TourActivity passes
 * toBundle() as the start arguments of the tour graph.
 */
package com.meltero.ada.destinationscreens.tour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments for [TourFragment]
 */
data class TourFragmentArgs(
    val tourId: String,
) : NavArgs {

    @Suppress("unused")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tourId", this.tourId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["tourId"] = this.tourId
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): TourFragmentArgs {
            // The class loader is set before reading so that values in the bundle are unparcelled
            // with this class's loader.
            bundle.classLoader = TourFragmentArgs::class.java.classLoader
            val __tourId : String?
            if (bundle.containsKey("tourId")) {
                __tourId = bundle.getString("tourId")
                if (__tourId == null) {
                    throw IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding tourId = "t1" gives TourFragmentArgs("t1"), while an
            // empty bundle throws in the else branch.
            return TourFragmentArgs(__tourId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TourFragmentArgs {
            val __tourId : String?
            if (savedStateHandle.contains("tourId")) {
                // A key that is present but holds null counts as an error, not as a missing
                // argument.
                __tourId = savedStateHandle["tourId"]
                if (__tourId == null) {
                    throw IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue")
            }
            return TourFragmentArgs(__tourId
            )
        }
    }
}
