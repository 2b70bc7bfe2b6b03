/*
 * Holds the adventureId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "adventureId". Both readers require that key to be
 * present with a non-null value and otherwise throw IllegalArgumentException. As a result, every
 * instance they return has a non-null id, and writing with toBundle or toSavedStateHandle and then
 * reading back gives an equal object.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AdventureCheckListFragmentArgs(
  val adventureId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle reads, or reading fails with the missing-argument
    // error.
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
    fun fromBundle(bundle: Bundle): AdventureCheckListFragmentArgs {
      // This lets the bundle resolve classes with this class's loader when it unparcels its
      // contents.
      bundle.setClassLoader(AdventureCheckListFragmentArgs::class.java.classLoader)
      val __adventureId : String?
      if (bundle.containsKey("adventureId")) {
        __adventureId = bundle.getString("adventureId")
        if (__adventureId == null) {
          throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
      }
      return AdventureCheckListFragmentArgs(__adventureId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AdventureCheckListFragmentArgs {
      val __adventureId : String?
      if (savedStateHandle.contains("adventureId")) {
        // The stored value is read as String?, and a null value falls through to the exception
        // below.
        __adventureId = savedStateHandle["adventureId"]
        if (__adventureId == null) {
          throw IllegalArgumentException("Argument \"adventureId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adventureId\" is missing and does not have an android:defaultValue")
      }
      return AdventureCheckListFragmentArgs(__adventureId)
    }
  }
}
