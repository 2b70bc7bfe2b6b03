/*
 * Lists the notification channels, each with the string identifier and the importance it is
 * registered under. Both channels use default importance.
 */
package cc.belbero.android.pushnotification.model

import android.app.NotificationManager

enum class PushNotificationChannel(
    val identifier: String,
    val importance: Int
) {
    DEFAULT(
        identifier = "default",
        importance = NotificationManager.IMPORTANCE_DEFAULT
    ),
    MEDIA(
        identifier = "media",
        importance = NotificationManager.IMPORTANCE_DEFAULT
    )
}
