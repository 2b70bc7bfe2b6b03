/*
 * Converts between dp, sp and pixel values using the system display metrics; the Int-returning
 * conversions truncate toward zero.
 */
package com.meltero.ada.destinationresources

import android.content.res.Resources

val Int.pxToDp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.dpToPxF: Float get() = this * Resources.getSystem().displayMetrics.density
val Int.dpToPx: Int get() = dpToPxF.toInt()

/**
 * The JVM name gives Java callers a distinct method name for this conversion.
 */
@JvmName("dpToPxOf")
fun Int.getDpToPx(): Int = dpToPx

val Float.pxToDp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Float.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.spToPxF: Float get() = this * Resources.getSystem().displayMetrics.scaledDensity
val Int.spToPx: Int get() = spToPxF.toInt()
