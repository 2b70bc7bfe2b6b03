package com.meltero.ada.destinationfoundationkit.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.graphics.ColorUtils

/**
 * A copy of this bitmap in the given config.
 */
fun Bitmap.convert(config: Bitmap.Config): Bitmap = copy(config, false)

/**
 * True when the average colour of the bitmap has a luminance below one half.
 */
fun Bitmap.isDark(): Boolean = ColorUtils.calculateLuminance(Bitmap.createScaledBitmap(this, 1, 1, true).getPixel(0, 0)) < 0.5

/**
 * Decodes the image behind this uri, scaled down so that its longer side is at most size pixels;
 * null when it cannot be read.
 */
fun Uri.toBitmap(context: Context, size: Int): Bitmap? {
    val bitmap = context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) } ?: return null
    val longerSide = maxOf(bitmap.width, bitmap.height)
    if (longerSide <= size) return bitmap
    return Bitmap.createScaledBitmap(bitmap, bitmap.width * size / longerSide, bitmap.height * size / longerSide, true)
}
