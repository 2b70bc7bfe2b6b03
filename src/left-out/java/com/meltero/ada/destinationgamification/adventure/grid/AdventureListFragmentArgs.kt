/*
 * Carries the optional adventureIds array and converts it to and from a Bundle or SavedStateHandle
 * under the "adventureIds" key. On reading, both a missing key and a stored null produce null ids.
 */
package com.meltero.ada.destinationgamification.adventure.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an array property, equals and hashCode compare the array reference, not its
 * elements.
 */
public data class AdventureListFragmentArgs(
    public val adventureIds: Array<String>? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when the ids are null, so fromBundle then finds the key and
        // reads null.
        result.putStringArray("adventureIds", this.adventureIds)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adventureIds", this.adventureIds)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AdventureListFragmentArgs {
            // The class loader is set before the read so the bundle can unmarshal its contents
            // with this class's loader.
            bundle.setClassLoader(AdventureListFragmentArgs::class.java.classLoader)
            val __adventureIds : Array<String>?
            if (bundle.containsKey("adventureIds")) {
                __adventureIds = bundle.getStringArray("adventureIds")
            } else {
                __adventureIds = null
            }
            return AdventureListFragmentArgs(__adventureIds)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AdventureListFragmentArgs {
            val __adventureIds : Array<String>?
            if (savedStateHandle.contains("adventureIds")) {
                __adventureIds = savedStateHandle["adventureIds"]
            } else {
                __adventureIds = null
            }
            return AdventureListFragmentArgs(__adventureIds)
        }
    }
}
