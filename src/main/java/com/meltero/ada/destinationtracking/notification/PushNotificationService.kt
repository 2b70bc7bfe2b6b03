/*
 * Receives each incoming Firebase Cloud Messaging message and, after the base class handling,
 * hands it to the push receiver of the current tracking environment's external services.
 */
package com.meltero.ada.destinationtracking.notification

import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        DestinationTrackingEnvironment.current.externalServices.newPushMessage(remoteMessage)
    }
}
