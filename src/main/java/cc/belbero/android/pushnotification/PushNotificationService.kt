/*
 * Receives Firebase Cloud Messaging data messages and decides whether the app displays them itself
 * or passes them to the external services. getPushNotification reads title "t", body "a" and a
 * deep link from "uri" or "deepLink". Without a deep link it parses the JSON "extra" field with
 * Moshi and builds a media notification for the matching notificationType. Any message that yields
 * null is forwarded. Recognised notifications are displayed in GlobalScope, so onMessageReceived
 * returns without waiting for the image to load.
 */
package cc.belbero.android.pushnotification

import android.net.Uri

import cc.belbero.android.pushnotification.model.PushNotification
import cc.belbero.android.pushnotification.model.from
import cc.belbero.android.pushnotification.model.saveString

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class PushNotificationService : FirebaseMessagingService() {

    /**
     * KotlinJsonAdapterFactory is added last, so Moshi's built-in adapters handle the map and its
     * values first.
     */
    private val moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = getPushNotification(remoteMessage)
        // Any message not recognised here is handed to the external services (Braze), as the
        // tracking module's push service does.
        if (notification !== null) {
            // The coroutine is not tied to the service, so it keeps running after
            // onMessageReceived returns.
            GlobalScope.launch {
                notification.display(applicationContext)
            }
        } else {
            DestinationTrackingEnvironment.current.externalServices.newPushMessage(remoteMessage)
        }
    }

    private fun getPushNotification(remoteMessage: RemoteMessage): PushNotification? {
        // A missing title becomes an empty string, while a missing description stays null.
        val title = remoteMessage.data["t"] ?: ""
        val description = remoteMessage.data["a"]
        // When both keys are present, "uri" is used rather than "deepLink".
        val deepLink = remoteMessage.data["uri"] ?: remoteMessage.data["deepLink"]

        // A deep link wins over any extras; an unparsable one returns null, so the message goes to
        // the external services.
        if (deepLink !== null) {
            return try {
                PushNotification.DeepLinkPushNotification(title, description, Uri.parse(deepLink))
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        // A missing or malformed "extra" field returns null, which sends the message to the
        // external services.
        val dataExtras = getDataExtras(remoteMessage) ?: return null
        // Only the two listed notificationType values produce a media notification. Every other
        // value returns null.
        return when (dataExtras.saveString("notificationType")) {
            "mediaAvailable", "mediaAvailabe" -> {
                return PushNotification.MediaPushNotification.from(title, description, dataExtras)
            }

            else -> null
        }

    }

    private fun getDataExtras(remoteMessage: RemoteMessage): Map<String, Any>? {
        try {
            // A missing "extra" key returns null without logging. Only parse failures are logged.
            val jsonString = remoteMessage.data["extra"] ?: return null
            val type = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
            return moshi.adapter<Map<String, Any>>(type).fromJson(jsonString)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }


}
