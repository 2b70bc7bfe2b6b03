/*
 * Carries the single required gridId argument for the grid detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same "gridId" key. Reading back is strict: a
 * missing key or a null value throws IllegalArgumentException instead of producing an object, so a
 * constructed instance always has a non-null gridId.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContentGridDetailFragmentArgs(
    val gridId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gridId", this.gridId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["gridId"] = this.gridId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentGridDetailFragmentArgs {
            // The class loader is set before any read, so unparcelling the bundle resolves classes
            // through this class's loader.
            bundle.setClassLoader(ContentGridDetailFragmentArgs::class.java.classLoader)
            val __gridId : String?
            if (bundle.containsKey("gridId")) {
                __gridId = bundle.getString("gridId")
                if (__gridId == null) {
                    throw IllegalArgumentException("Argument \"gridId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gridId\" is missing and does not have an android:defaultValue")
            }
            return ContentGridDetailFragmentArgs(__gridId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentGridDetailFragmentArgs {
            val __gridId : String?
            if (savedStateHandle.contains("gridId")) {
                // The value is read as String?, so a stored null gets through this read and is
                // caught by the check below.
                __gridId = savedStateHandle["gridId"]
                if (__gridId == null) {
                    throw IllegalArgumentException("Argument \"gridId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gridId\" is missing and does not have an android:defaultValue")
            }
            return ContentGridDetailFragmentArgs(__gridId)
        }
    }
}
