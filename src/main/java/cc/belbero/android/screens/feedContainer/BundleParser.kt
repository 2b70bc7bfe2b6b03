/*
 * Turns a saved argument Bundle back into a Parcelable value, or null.
 */
package cc.belbero.android.screens.feedContainer

import android.os.Bundle
import android.os.Parcelable

interface BundleParser<T : Parcelable> : Parcelable {
    fun parseBundle(bundle: Bundle): T?
}
