/*
 * Carries the single photobookId navigation argument for the photobook screen, and converts it to
 * and from a Bundle or a SavedStateHandle under the same "photobookId" key. The to-methods write
 * that key. The companion from-methods read it back and throw IllegalArgumentException when the
 * key is missing or its value is null, so a round trip yields an equal instance.
 */
package cc.belbero.skilineuikit.screens.photobook

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RemotionPhotobookFragmentArgs(
    public val photobookId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("photobookId", this.photobookId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The key must match the one read in fromSavedStateHandle, or reading the handle back
        // fails as a missing argument.
        result["photobookId"] = this.photobookId
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RemotionPhotobookFragmentArgs {
            // The class loader is set before reading so that values stored in the bundle can be
            // unparcelled with this app's classes.
            bundle.classLoader = RemotionPhotobookFragmentArgs::class.java.classLoader
            val __photobookId : String?
            if (bundle.containsKey("photobookId")) {
                __photobookId = bundle.getString("photobookId")
                if (__photobookId == null) {
                    throw IllegalArgumentException("Argument \"photobookId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photobookId\" is missing and does not have an android:defaultValue")
            }
            return RemotionPhotobookFragmentArgs(__photobookId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemotionPhotobookFragmentArgs {
            val __photobookId : String?
            if (savedStateHandle.contains("photobookId")) {
                __photobookId = savedStateHandle["photobookId"]
                if (__photobookId == null) {
                    throw IllegalArgumentException("Argument \"photobookId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photobookId\" is missing and does not have an android:defaultValue")
            }
            return RemotionPhotobookFragmentArgs(__photobookId)
        }
    }
}
