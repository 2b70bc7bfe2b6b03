/*
 * Carries the single page id-or-slug argument in the shape of the navigation library's NavArgs. It
 * converts that argument to and from a Bundle or a SavedStateHandle. All four conversions use the
 * same key string as StaticContentPageActivity.ARG_STATIC_CONTENT_PAGE_ID, so a value written by
 * one side can be read by the other.
 */
package com.meltero.ada.destinationstaticcontentpage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StaticContentPageFragmentArgs(
    val staticContentPageIdOrSlug: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("staticContentPageIdOrSlug", this.staticContentPageIdOrSlug)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("staticContentPageIdOrSlug", this.staticContentPageIdOrSlug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticContentPageFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel using this
            // module's classes.
            bundle.classLoader = StaticContentPageFragmentArgs::class.java.classLoader
            val staticContentPageIdOrSlug: String?
            if (bundle.containsKey("staticContentPageIdOrSlug")) {
                staticContentPageIdOrSlug = bundle.getString("staticContentPageIdOrSlug")
                if (staticContentPageIdOrSlug == null) {
                    throw IllegalArgumentException("Argument \"staticContentPageIdOrSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staticContentPageIdOrSlug\" is missing and does not have an android:defaultValue")
            }
            return StaticContentPageFragmentArgs(staticContentPageIdOrSlug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StaticContentPageFragmentArgs {
            val staticContentPageIdOrSlug: String?
            if (savedStateHandle.contains("staticContentPageIdOrSlug")) {
                staticContentPageIdOrSlug = savedStateHandle["staticContentPageIdOrSlug"]
                if (staticContentPageIdOrSlug == null) {
                    throw IllegalArgumentException("Argument \"staticContentPageIdOrSlug\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staticContentPageIdOrSlug\" is missing and does not have an android:defaultValue")
            }
            return StaticContentPageFragmentArgs(staticContentPageIdOrSlug)
        }
    }
}
