/*
 * Holds the award list's navigation arguments, an optional adventure id and a
 * navigate-to-adventure flag, and converts them to and from a Bundle or a SavedStateHandle. When
 * reading, an absent key falls back to the constructor default: null for the id and false for the
 * flag. A value written by toBundle and read back by fromBundle gives an equal object, and the
 * same holds for the SavedStateHandle pair.
 */
package com.meltero.ada.destinationgamification.v1.award.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AwardListFragmentArgs(val adventureId: String? = null, val displayNavigateToAdventure: Boolean = false): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AwardListFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(AwardListFragmentArgs::class.java.classLoader)

            val adventureId = if (bundle.containsKey("adventureId")) {
                bundle.getString("adventureId")
            } else {
                null
            }
            val displayNavigateToAdventure =
                if (bundle.containsKey("displayNavigateToAdventure")) {
                    bundle.getBoolean("displayNavigateToAdventure")
                } else {
                    false
                }
            return AwardListFragmentArgs(adventureId, displayNavigateToAdventure)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AwardListFragmentArgs {
            val adventureId : String? = if (savedStateHandle.contains("adventureId")) {
                savedStateHandle["adventureId"]
            } else {
                null
            }
            val displayNavigateToAdventure : Boolean = if (savedStateHandle.contains("displayNavigateToAdventure")) {
                // A flag key that is present but holds null throws IllegalArgumentException, while
                // a missing key quietly becomes false.
                savedStateHandle["displayNavigateToAdventure"] ?: throw IllegalArgumentException("Argument \"displayNavigateToAdventure\" of type boolean does not support null values")
            } else {
                false
            }
            return AwardListFragmentArgs(adventureId, displayNavigateToAdventure)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // A null adventure id is still written under its key, so fromBundle finds the key, reads
        // null back, and ends with the same value as when the key is absent.
        result.putString("adventureId", this.adventureId)
        result.putBoolean("displayNavigateToAdventure", this.displayNavigateToAdventure)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adventureId", this.adventureId)
        result.set("displayNavigateToAdventure", this.displayNavigateToAdventure)
        return result
    }
}
