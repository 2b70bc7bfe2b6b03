/*
 * Carries the detail screen's navigation arguments, two required ids and an optional justCollected
 * flag, to and from a Bundle or a SavedStateHandle under the same three keys. Reading throws
 * IllegalArgumentException when an id is absent or null, and justCollected falls back to false
 * when its key is missing.
 */
package com.meltero.ada.destinationgamification.v2.level.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AdventureMapActionDetailFragmentArgs(
    val gamificationActionId: String,
    val gamificationAdventureId: String,
    val justCollected: Boolean = false
) : NavArgs {
  /**
   * Writes every field, including justCollected when it is false, so fromBundle finds all three
   * keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle = Bundle().apply {
    this.putString("gamificationActionId", this@AdventureMapActionDetailFragmentArgs.gamificationActionId)
    this.putString("gamificationAdventureId", this@AdventureMapActionDetailFragmentArgs.gamificationAdventureId)
    this.putBoolean("justCollected", this@AdventureMapActionDetailFragmentArgs.justCollected)
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back what is stored here.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this["gamificationActionId"] = this@AdventureMapActionDetailFragmentArgs.gamificationActionId
    this["gamificationAdventureId"] = this@AdventureMapActionDetailFragmentArgs.gamificationAdventureId
    this["justCollected"] = this@AdventureMapActionDetailFragmentArgs.justCollected
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdventureMapActionDetailFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = AdventureMapActionDetailFragmentArgs::class.java.classLoader
      // Example: a bundle holding only the two id strings yields justCollected false, while a
      // bundle without gamificationActionId throws before anything else is read.
      val __gamificationActionId : String?
      if (bundle.containsKey("gamificationActionId")) {
        __gamificationActionId = bundle.getString("gamificationActionId")
        if (__gamificationActionId == null) {
          throw IllegalArgumentException("Argument \"gamificationActionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gamificationActionId\" is missing and does not have an android:defaultValue")
      }
      val __gamificationAdventureId : String?
      if (bundle.containsKey("gamificationAdventureId")) {
        __gamificationAdventureId = bundle.getString("gamificationAdventureId")
        if (__gamificationAdventureId == null) {
          throw IllegalArgumentException("Argument \"gamificationAdventureId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gamificationAdventureId\" is missing and does not have an android:defaultValue")
      }
      // getBoolean cannot return null, so unlike the ids this value needs no null check.
      val __justCollected : Boolean
      if (bundle.containsKey("justCollected")) {
        __justCollected = bundle.getBoolean("justCollected")
      } else {
        __justCollected = false
      }
      return AdventureMapActionDetailFragmentArgs(__gamificationActionId, __gamificationAdventureId, __justCollected)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AdventureMapActionDetailFragmentArgs {
      val __gamificationActionId : String?
      if (savedStateHandle.contains("gamificationActionId")) {
        // The stored value is read as a nullable String, and a null value throws.
        __gamificationActionId = savedStateHandle["gamificationActionId"]
        if (__gamificationActionId == null) {
          throw IllegalArgumentException("Argument \"gamificationActionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gamificationActionId\" is missing and does not have an android:defaultValue")
      }
      val __gamificationAdventureId : String?
      if (savedStateHandle.contains("gamificationAdventureId")) {
        __gamificationAdventureId = savedStateHandle["gamificationAdventureId"]
        if (__gamificationAdventureId == null) {
          throw IllegalArgumentException("Argument \"gamificationAdventureId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gamificationAdventureId\" is missing and does not have an android:defaultValue")
      }
      val __justCollected : Boolean?
      if (savedStateHandle.contains("justCollected")) {
        __justCollected = savedStateHandle["justCollected"]
        if (__justCollected == null) {
          throw IllegalArgumentException("Argument \"justCollected\" of type boolean does not support null values")
        }
      } else {
        __justCollected = false
      }
      return AdventureMapActionDetailFragmentArgs(__gamificationActionId, __gamificationAdventureId,
          __justCollected)
    }
  }
}
