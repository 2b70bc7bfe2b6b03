/*
 * Carries the one required adventureId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "adventureId". The to-methods write that key and the
 * from-methods read it back, throwing IllegalArgumentException when the key is absent or holds
 * null, so a round trip yields an equal object.
 */
package com.meltero.ada.destinationgamification.adventure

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
      // Sets the bundle's class loader before any read so its values are unmarshalled with this
      // class's loader.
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
        // The indexed get returns the stored value typed as String?, so a key present but mapped
        // to null reaches the null check below.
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
