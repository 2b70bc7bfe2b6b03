/*
 * Turns a PushNotification into a posted system notification. display runs on the main dispatcher
 * and first registers the notification channel. It then takes the notification's hashCode as its
 * id, builds a notification whose tap action comes from createPendingIntent, and adds a preview
 * picture if loadBitmap finds one on the IO dispatcher. That one id serves as both the
 * notification id and the PendingIntent request code. Media notifications open MediaActivity on
 * top of its parent stack, while deep-link ones restart the task at StartupActivity.
 */
package cc.belbero.android.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import cc.belbero.android.R
import cc.belbero.android.pushnotification.model.PushNotification
import cc.belbero.android.pushnotification.model.PushNotificationChannel
import cc.belbero.android.screens.startup.StartupActivity
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation

import com.bumptech.glide.Glide

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Must be called from a coroutine, since loading the bitmap suspends onto IO. The channel is set
 * up before building because on Android O and later a notification posted to a channel that does
 * not exist is not shown.
 */
suspend fun PushNotification.display(context: Context) = withContext(Dispatchers.Main) {
    setUpChannelIfNeeded(channel, context)
    // TODO: Implement proper id strategy for notifications, based on content
    val notificationID = hashCode()
    // notificationID is used both here as the request code and later for notify, so a second
    // notification with the same hash replaces the first one on screen.
    val notification = NotificationCompat.Builder(context, channel.identifier)
        .setSmallIcon(R.drawable.ic_launcher_foreground)
        .setContentTitle(title)
        .setContentIntent(
            createPendingIntent(
                context = context,
                notificationID = notificationID
            )
        )
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
    // A null description leaves the body text unset, so only the title shows.
    description?.let { notification.setContentText(it) }

    val bitmap = loadBitmap(context)
    // Without a bitmap the notification stays plain title and text, with no expanded picture.
    if (bitmap != null) {
        // bigLargeIcon(null) hides the large icon when the notification is expanded, so the
        // picture does not appear twice. The cast selects the Bitmap overload.
        notification.setLargeIcon(bitmap)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null as Bitmap?)
            )
    }

    NotificationManagerCompat.from(context)
        .notify(notificationID, notification.build())
}

/**
 * Returns null for deep-link notifications, for a missing or blank previewUrl, and when loading
 * throws or takes more than 7 seconds. Failures are logged at info level and never propagate to
 * display.
 */
private suspend fun PushNotification.loadBitmap(context: Context): Bitmap? = withContext(
    Dispatchers.IO
) {
    when (this@loadBitmap) {
        is PushNotification.MediaPushNotification -> {
            val previewUrl = previewUrl ?: return@withContext null
            if (previewUrl.isNotBlank()) {
                try {
                    // Uses the application context so the request is not tied to an activity
                    // lifecycle. get blocks this IO thread for up to 7 seconds.
                    Glide.with(context.applicationContext)
                        .asBitmap().load(previewUrl)
                        .submit().get(7, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    Timber.i(e)
                    null
                }
            } else {
                null
            }
        }
        is PushNotification.DeepLinkPushNotification -> {
            null
        }
    }
}


@RequiresApi(Build.VERSION_CODES.O)
private fun setUpChannelIfNeeded(channel: PushNotificationChannel, context: Context) {
    val sdk = Build.VERSION.SDK_INT
    // Runs on every display call. Creating a channel whose id already exists only updates its name
    // and description, so repeating it does no harm.
    if (sdk >= Build.VERSION_CODES.O) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = channel.importance
        val mChannel = NotificationChannel(
            channel.identifier,
            channel.localizedChannelDisplayName(context),
            importance,
        )

        mChannel.description = channel.localizedChannelDescription(context)
        notificationManager.createNotificationChannel(mChannel)
    }
}

/**
 * The when is exhaustive, so a new PushNotificationChannel constant needs a case here and one in
 * localizedChannelDescription.
 */
fun PushNotificationChannel.localizedChannelDisplayName(context: Context): String =
    when (this) {
        PushNotificationChannel.DEFAULT -> context.getString(R.string.empty)
        PushNotificationChannel.MEDIA -> context.getString(com.meltero.ada.destinationresources.R.string.Belbero_Medias)
    }

fun PushNotificationChannel.localizedChannelDescription(context: Context): String =
    when (this) {
        PushNotificationChannel.DEFAULT -> context.getString(R.string.empty)
        PushNotificationChannel.MEDIA -> context.getString(com.meltero.ada.destinationresources.R.string.Your_ski_movies__speed_check_and_photopoint_photos)
    }

/**
 * Returns null for a media notification with no id, which leaves the notification with no tap
 * action.
 */
fun PushNotification.createPendingIntent(context: Context, notificationID: Int): PendingIntent? {
    return when (this) {
        is PushNotification.MediaPushNotification -> {
            id?.let {
                val intent = MediaActivity.intent(
                    context,
                    MediaNavigation(
                        listOf(
                            MediaNavigation.MediaEvent(it, mediaMapping.mediaType)
                        )
                    )
                )

                // addParentStack puts MediaActivity's declared parent activities under it, so Back
                // leads into the app rather than out of it.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                TaskStackBuilder.create(context)
                    .addParentStack(MediaActivity::class.java)
                    .addNextIntent(intent)
                    .getPendingIntent(
                        notificationID,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    ) as PendingIntent
            }

        }

        is PushNotification.DeepLinkPushNotification -> {
            val intent = StartupActivity.intent(context = context, deepLinkUri = deepLinkUri)
            // NEW_TASK with CLEAR_TASK discards any existing task, so StartupActivity always
            // starts fresh and handles the deep link. FLAG_IMMUTABLE is required for apps that
            // target Android 12 or later.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .getPendingIntent(
                    notificationID,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ) as PendingIntent
        }
    }
}
