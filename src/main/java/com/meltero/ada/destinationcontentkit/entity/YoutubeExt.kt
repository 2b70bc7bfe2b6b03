package com.meltero.ada.destinationcontentkit.entity

import android.net.Uri

/**
 * The embed address of the video (https://www.youtube.com/embed/ID) for a web view, from url in its watch?v=, short
 * (youtu.be/ID) or embed form; null when there is no video id.
 */
val Youtube.parsedUrl: String?
    get() {
        val uri = Uri.parse(url ?: return null)
        val id = uri.getQueryParameter("v") ?: uri.lastPathSegment?.takeIf { uri.host?.contains("youtu") == true }
        return id?.let { "https://www.youtube.com/embed/$it" }
    }
