/*
 * Carries the one required adventureId string between navigation destinations. It converts the id
 * to and from a Bundle and a SavedStateHandle, using the same "adventureId" key both ways. The two
 * factory methods throw IllegalArgumentException when the key is missing or holds null, so every
 * instance they build has a non-null id. toBundle pairs with fromBundle, and toSavedStateHandle
 * pairs with fromSavedStateHandle.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyMomentsAdventureFragmentArgs(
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
        fun fromBundle(bundle: Bundle): MyMomentsAdventureFragmentArgs {
            // Sets this class's loader on the bundle before anything is read from it, so any
            // unparcelling of the bundle's contents uses that loader.
            bundle.classLoader = MyMomentsAdventureFragmentArgs::class.java.classLoader
            val __adventureId : String?
            if (bundle.containsKey("adventureId")) {
                __adventureId = bundle.getString("adventureId")
                if (__adventureId == null) {
                    throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
            }
            return MyMomentsAdventureFragmentArgs(__adventureId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyMomentsAdventureFragmentArgs {
            val __adventureId : String?
            if (savedStateHandle.contains("adventureId")) {
                __adventureId = savedStateHandle["adventureId"]
                if (__adventureId == null) {
                    throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
            }
            return MyMomentsAdventureFragmentArgs(__adventureId)
        }
    }
}
