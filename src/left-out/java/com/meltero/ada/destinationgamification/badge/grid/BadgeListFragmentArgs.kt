/*
 * Carries one optional navigation argument, adventureId, under the key "adventureId". toBundle and
 * toSavedStateHandle write it out, and fromBundle and fromSavedStateHandle read it back. Both
 * readers give null when the key is missing, so an empty Bundle yields
 * BadgeListFragmentArgs(null). A null id is still written under the key.
 */
package com.meltero.ada.destinationgamification.badge.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BadgeListFragmentArgs(
    public val adventureId: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("adventureId", this.adventureId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adventureId", this.adventureId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BadgeListFragmentArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.setClassLoader(BadgeListFragmentArgs::class.java.classLoader)
            val __adventureId : String?
            if (bundle.containsKey("adventureId")) {
                __adventureId = bundle.getString("adventureId")
            } else {
                __adventureId = null
            }
            return BadgeListFragmentArgs(__adventureId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BadgeListFragmentArgs {
            val __adventureId : String?
            if (savedStateHandle.contains("adventureId")) {
                // The typed get returns the stored value as a String?, which here is the only type
                // ever stored under this key.
                __adventureId = savedStateHandle["adventureId"]
            } else {
                __adventureId = null
            }
            return BadgeListFragmentArgs(__adventureId)
        }
    }
}
