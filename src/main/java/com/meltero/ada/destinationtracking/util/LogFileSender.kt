/*
 * Builds log data for a user through the current tracking environment and hands it to an email
 * sender.
 */
package com.meltero.ada.destinationtracking.util

import android.content.Context
import com.meltero.ada.destinationfoundationkit.logs.sendLogsEmail
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment

fun sendLog(context: Context, userId: String?) {
    // userId may be null and is passed unchanged to the preparator.
    val logData = DestinationTrackingEnvironment.current.logDataPreparator.prepare(context, userId)

    sendLogsEmail(context, logData)
}
