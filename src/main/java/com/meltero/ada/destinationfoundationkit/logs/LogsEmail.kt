package com.meltero.ada.destinationfoundationkit.logs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationfoundationkit.Resource

/**
 * What the log email holds.
 */
class LogData(val recipient: String, val subject: String, val text: String)

fun interface LogDataPreparator {
    fun prepare(context: Context, userId: String?): LogData
}

/**
 * Opens the user's mail app with the log data; Failure when there is none.
 */
fun Context.sendLogsEmail(logData: LogData): Resource<Unit> {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("message/rfc822")
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(logData.recipient))
        .putExtra(Intent.EXTRA_SUBJECT, logData.subject)
        .putExtra(Intent.EXTRA_TEXT, logData.text)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        startActivity(Intent.createChooser(intent, logData.subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        Resource.Success(Unit)
    } catch (e: ActivityNotFoundException) {
        Resource.Failure(e)
    }
}

@JvmName("sendLogsEmailFrom")
fun sendLogsEmail(context: Context, logData: LogData): Resource<Unit> = context.sendLogsEmail(logData)
