/*
 * Converts between pixels and dp using the system display density, truncating toward zero. For
 * example, at density 2.0, 25.pxToDp is 12 and 7.5f.dpToPx is 15.
 */
package cc.belbero.skilineuikit.extensions

import android.content.res.Resources

val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
