package com.meltero.ada.destinationbaseui.appcaches

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.util.LruCache

class DestinationAppCaches : AppCaches {

    override fun onTrimMemory(level: Int) {
        // Levels at or above MODERATE evict everything. Levels from BACKGROUND up to MODERATE halve
        // the cache. Lower levels change nothing.
        when {
            level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE -> clearCaches()
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> trimCaches()
        }
    }

    override fun getBitmapsByCode(): LruCache<String, Bitmap> {
        return bitmapsByCode
    }

    /**
     * LruCache counts entries by default, so this holds at most 32 bitmaps.
     */
    private val bitmapsByCode: LruCache<String, Bitmap> = LruCache(32)

    private fun trimCaches() {
        // Drops the least recently used entries first, for example 20 entries become 10.
        bitmapsByCode.trimToSize(bitmapsByCode.size() / 2)
    }

    private fun clearCaches() {
        bitmapsByCode.evictAll()
    }
}
