/*
 * Android helpers: converting between dp and px with the system display density, JvmName-named
 * wrappers for calls from Java, finding the Activity behind a Context, and copying plain text to
 * the clipboard.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

/**
 * toInt() truncates, so 10 dp at density 2.75 gives 27.5, which becomes 27 px.
 */
val Int.dpInPx: Int
  get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Also truncates, so 10 px at density 2.75 gives 3.63, which becomes 3 dp.
 */
val Int.pxInDp: Int
  get() = (this / Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpInPxOf")
fun Int.getDpInPx(): Int = dpInPx

@JvmName("dpInPxFor")
fun getDpInPx(dp: Int): Int = dp.dpInPx

@JvmName("pxInDpOf")
fun Int.getPxInDp(): Int = pxInDp

@JvmName("classNameOf")
fun Activity.getClassName(): String = className

@JvmName("classNameFor")
fun getClassName(activity: Activity): String = activity.className

@JvmName("activityOf")
fun Context.getActivity(): Activity? = activity

val Activity.className: String
  get() {
    // simpleName is null for anonymous classes, so it falls back to localClassName.
    return this::class.simpleName ?: this.localClassName
  }

val Context.activity: Activity?
  get() {
    var context = this
    // Unwraps ContextWrapper layers through baseContext until it finds an Activity. A context that
    // is not a wrapper ends the loop and returns null.
    while (context is ContextWrapper) {
      if (context is Activity) {
        return context
      }
      context = context.baseContext
    }
    return null
  }

fun Context.copyToClipboard(label: String, text: String) {
  val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val clip = ClipData.newPlainText(label, text)
  clipboard.setPrimaryClip(clip)
}
