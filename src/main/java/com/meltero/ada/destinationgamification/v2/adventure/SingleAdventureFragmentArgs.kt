/*
 * Holds the single adventureId navigation argument of the single-adventure screen and converts it
 * to and from a Bundle or a SavedStateHandle. Both use the same "adventureId" key. Reading from
 * either source throws IllegalArgumentException when the key is absent or holds null, so an
 * instance built this way always has a usable id.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SingleAdventureFragmentArgs(
    val adventureId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("adventureId", this.adventureId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adventureId", this.adventureId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleAdventureFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SingleAdventureFragmentArgs::class.java.classLoader
            val __adventureId : String?
            if (bundle.containsKey("adventureId")) {
                __adventureId = bundle.getString("adventureId")
                // A key that is present but mapped to null is rejected separately from a missing
                // key, and each case has its own message.
                if (__adventureId == null) {
                    throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
            }
            return SingleAdventureFragmentArgs(__adventureId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleAdventureFragmentArgs {
            val __adventureId : String?
            if (savedStateHandle.contains("adventureId")) {
                // The value is read as a nullable String, so a stored null reaches the check below
                // instead of failing on the read.
                __adventureId = savedStateHandle["adventureId"]
                if (__adventureId == null) {
                    throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
            }
            return SingleAdventureFragmentArgs(__adventureId)
        }
    }
}
