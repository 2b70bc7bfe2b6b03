/*
 * Turns a Shareable into a link and offers it as plain text through the system share chooser.
 */
package com.meltero.ada.destinationrouting.util.share

import android.content.Context
import android.net.Uri
import androidx.core.app.ShareCompat

object ShareUtils {
    private const val TYPE = "text/plain"

    fun share(context: Context, shareable: Shareable) {
        // Segments are appended as already encoded, without escaping: sharePath comes before
        // shareLinkId, so both must already be URL-safe.
        val uri = Uri.parse(shareable.baseUrl).buildUpon()
            .appendEncodedPath(shareable.sharePath)
            .appendEncodedPath(shareable.shareLinkId)
            .build()

        ShareCompat.IntentBuilder(context)
            .setType(TYPE)
            .setText(uri.toString())
            .startChooser()
    }
}
