/*
 * Exposes a bitmap LRU cache keyed by code, plus a memory-trim hook.
 */
package com.meltero.ada.destinationbaseui.appcaches

import android.graphics.Bitmap
import android.util.LruCache

interface AppCaches {

    fun onTrimMemory(level: Int)
    fun getBitmapsByCode(): LruCache<String, Bitmap>
}
