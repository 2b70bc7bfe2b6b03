package cc.belbero.skilineuikit.extensions

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Sets the background drawable (null clears it); the helper the dots-indicator library no longer
 * exports.
 */
fun View.setBackgroundCompat(background: Drawable?) {
    this.background = background
}
