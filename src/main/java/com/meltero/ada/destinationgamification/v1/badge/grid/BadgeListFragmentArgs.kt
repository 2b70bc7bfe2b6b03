/*
 * Holds the optional adventureId navigation argument for BadgeListFragment. It converts the
 * argument to and from a Bundle or a SavedStateHandle, using the key "adventureId" in every
 * direction.
 */
package com.meltero.ada.destinationgamification.v1.badge.grid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BadgeListFragmentArgs(
  val adventureId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is stored even when the id is null, so fromBundle then finds the key and reads null.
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
    fun fromBundle(bundle: Bundle): BadgeListFragmentArgs {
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
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BadgeListFragmentArgs {
      val __adventureId : String?
      if (savedStateHandle.contains("adventureId")) {
        // The stored value is taken as String? with no check of its type.
        __adventureId = savedStateHandle["adventureId"]
      } else {
        __adventureId = null
      }
      return BadgeListFragmentArgs(__adventureId)
    }
  }
}
