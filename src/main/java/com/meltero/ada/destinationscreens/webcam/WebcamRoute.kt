/*
 * Turns a webcam group id, and optionally a webcam id, into a PendingIntent that opens
 * WebcamActivity.
 */
package com.meltero.ada.destinationscreens.webcam

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationrouting.Route

data class WebcamRoute(
    val webcamGroupId: String,
    val selectedWebcamId: String? = null,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, WebcamActivity::class.java)
        intent.putExtra("KEY_GROUP_ID", webcamGroupId)
        selectedWebcamId?.let{intent.putExtra("KEY_SELECTED_ID", it)}
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Request code 0 with FLAG_UPDATE_CURRENT makes every route share one PendingIntent, whose
        // extras are replaced by the latest call, and FLAG_IMMUTABLE stops receivers from changing
        // it.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
