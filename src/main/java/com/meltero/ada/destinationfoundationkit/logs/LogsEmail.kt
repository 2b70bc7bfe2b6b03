package com.meltero.ada.destinationfoundationkit.logs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationfoundationkit.Resource

/**
 * What the log email holds; the attachment is the app's log file, shared through a content uri.
 */
class LogData(val recipient: String, val subject: String, val text: String, val attachment: Uri? = null)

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
    logData.attachment?.let { intent.putExtra(Intent.EXTRA_STREAM, it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
    return try {
        startActivity(Intent.createChooser(intent, logData.subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        Resource.Success(Unit)
    } catch (e: ActivityNotFoundException) {
        Resource.Failure(e)
    }
}

@JvmName("sendLogsEmailFrom")
fun sendLogsEmail(context: Context, logData: LogData): Resource<Unit> = context.sendLogsEmail(logData)
