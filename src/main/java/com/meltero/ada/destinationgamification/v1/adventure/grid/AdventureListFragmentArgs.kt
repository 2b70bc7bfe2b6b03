/*
 * Carries an optional array of adventure ids to the list screen. It converts that array to and
 * from a Bundle or a SavedStateHandle under the key "adventureIds". When the key is missing, the
 * ids are null.
 */
package com.meltero.ada.destinationgamification.v1.adventure.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because it is a data class holding an Array, equals and hashCode compare the array by reference,
 * not by its contents.
 */
data class AdventureListFragmentArgs(
    val adventureIds: Array<String>? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putStringArray("adventureIds", this.adventureIds)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["adventureIds"] = this.adventureIds
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdventureListFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AdventureListFragmentArgs::class.java.classLoader
            val _adventureIds: Array<String>?
            if (bundle.containsKey("adventureIds")) {
                _adventureIds = bundle.getStringArray("adventureIds")
            } else {
                _adventureIds = null
            }
            return AdventureListFragmentArgs(_adventureIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdventureListFragmentArgs {
            val _adventureIds: Array<String>?
            if (savedStateHandle.contains("adventureIds")) {
                // This unchecked get trusts that the stored value is an Array<String> or null.
                _adventureIds = savedStateHandle.get("adventureIds")
            } else {
                _adventureIds = null
            }
            return AdventureListFragmentArgs(_adventureIds)
        }
    }
}
