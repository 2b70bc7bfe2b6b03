package com.meltero.ada.destinationtracking.tracking

import com.google.firebase.messaging.RemoteMessage

/**
 * Common interface to all external services which can receive a push
 * notification.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
internal interface PushNotificationReceiver : ExternalService {

    /**
     * Message has been received from Firebase.
     *
     * Note: Like Braze SDK we check return value of this method to find
     * out if we can safely ignore this message. If the user interacts
     * with a notification created by us we must catch the interaction
     * event also in this method.
     *
     * Note: It is possible that two or more receivers were registered to
     * receive the same notification. The drawback of this would be that
     * a user gets that push notification shown multiple times.
     *
     * @return `true` if message was recognized else `false`.
     */
    @JvmName("newPushMessage")
    fun newPushMessage(remoteMessage: RemoteMessage): Boolean

}
