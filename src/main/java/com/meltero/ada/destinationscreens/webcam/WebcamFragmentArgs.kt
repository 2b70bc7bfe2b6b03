/*
 * Holds the webcam screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys KEY_GROUP_ID and showWebcamBackButton, so each to-method's
 * output can be read back by the matching from-method. The group id is required, and the
 * back-button flag defaults to true.
 */
package com.meltero.ada.destinationscreens.webcam

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WebcamFragmentArgs(
  val KEYGROUPID: String,
  val showWebcamBackButton: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The stored key differs from the property name, so any reader must use KEY_GROUP_ID.
    result.putString("KEY_GROUP_ID", this.KEYGROUPID)
    result.putBoolean("showWebcamBackButton", this.showWebcamBackButton)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("KEY_GROUP_ID", this.KEYGROUPID)
    result.set("showWebcamBackButton", this.showWebcamBackButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebcamFragmentArgs {
      bundle.setClassLoader(WebcamFragmentArgs::class.java.classLoader)
      val __keyGroupId : String?
      if (bundle.containsKey("KEY_GROUP_ID")) {
        __keyGroupId = bundle.getString("KEY_GROUP_ID")
        if (__keyGroupId == null) {
          throw IllegalArgumentException("Argument \"KEY_GROUP_ID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_GROUP_ID\" is missing and does not have an android:defaultValue")
      }
      val __showWebcamBackButton : Boolean
      // An absent flag becomes true, while a present key whose value is not a Boolean reads as
      // false through getBoolean.
      if (bundle.containsKey("showWebcamBackButton")) {
        __showWebcamBackButton = bundle.getBoolean("showWebcamBackButton")
      } else {
        __showWebcamBackButton = true
      }
      return WebcamFragmentArgs(__keyGroupId, __showWebcamBackButton)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebcamFragmentArgs {
      val __keyGroupId : String?
      if (savedStateHandle.contains("KEY_GROUP_ID")) {
        __keyGroupId = savedStateHandle["KEY_GROUP_ID"]
        if (__keyGroupId == null) {
          throw IllegalArgumentException("Argument \"KEY_GROUP_ID\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_GROUP_ID\" is missing and does not have an android:defaultValue")
      }
      val __showWebcamBackButton : Boolean?
      if (savedStateHandle.contains("showWebcamBackButton")) {
        __showWebcamBackButton = savedStateHandle["showWebcamBackButton"]
        if (__showWebcamBackButton == null) {
          throw IllegalArgumentException("Argument \"showWebcamBackButton\" of type boolean does not support null values")
        }
      } else {
        __showWebcamBackButton = true
      }
      return WebcamFragmentArgs(__keyGroupId, __showWebcamBackButton)
    }
  }
}
