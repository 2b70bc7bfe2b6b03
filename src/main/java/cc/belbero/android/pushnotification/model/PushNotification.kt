/*
 * Models the two kinds of push notification the app can show: one that opens a deep link URI and
 * one that points to media. Each subtype passes a fixed channel to the sealed parent's
 * constructor, so choosing the subtype also chooses the channel. The media kind describes its
 * content through an enum that pairs a payload string identifier with a skiing event type.
 */
package cc.belbero.android.pushnotification.model

import android.net.Uri
import cc.belbero.skilinekit.model.SkiingEventEntity

sealed class PushNotification(
    val channel: PushNotificationChannel
) {
    abstract val title: String
    abstract val description: String?

    data class DeepLinkPushNotification(
        override val title: String,
        override val description: String?,
        val deepLinkUri: Uri
    ) : PushNotification(
        channel = PushNotificationChannel.DEFAULT
    )

    data class MediaPushNotification(
        override val title: String,
        override val description: String?,
        val id: String?,
        val previewUrl: String?,
        val url: String?,
        val mediaMapping: MediaMapping
    ) : PushNotification(
        channel = PushNotificationChannel.MEDIA
    ) {

        // An empty companion is declared so that the extension factory MediaPushNotification.from
        // can be attached to it.
        companion object {}

        enum class MediaMapping(
            val identifier: String,
            val mediaType: SkiingEventEntity.EventType
        ) {
            SPEEDCHECK(
                identifier = "speedcheck",
                mediaType = SkiingEventEntity.EventType.SPEED
            ),
            SKIMOVIE(
                identifier = "skimovie",
                mediaType = SkiingEventEntity.EventType.SKIMOVIE
            ),
            PHOTOPOINT(
                identifier = "photopoint",
                mediaType = SkiingEventEntity.EventType.PHOTO
            );

            /**
             * An empty companion is declared so that the extension MediaMapping.from can resolve
             * an identifier to an entry.
             */
            companion object
        }
    }
}
