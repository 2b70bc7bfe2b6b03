/*
 * Fans tracking events and incoming push messages out to several external services:
 * AnalyticsTrackingService, CrashlyticsService, BrazePushNotificationReceiver and, when
 * configured, MatomoTrackingService. Each service is built once in the constructor and collected
 * into one list. That list is split by interface into tracking services and push receivers. track
 * and newPushMessage then forward to every entry of the matching list in list order.
 */
package com.meltero.ada.destinationtracking.tracking

import android.content.Context
import com.meltero.ada.destinationfoundationkit.util.LocationTracker
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.logging.Trackable
import com.meltero.ada.destinationuser.repository.UserRepository
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import org.matomo.sdk.Matomo
import org.matomo.sdk.TrackerBuilder

class ExternalServices(
    context: Context,
    configuration: TrackingConfiguration,
    firebaseSenderId: String,
    userRepository: UserRepository,
    locationTracker: LocationTracker,
    permissionManager: PermissionManager,
    brazeExtraHandler: BrazeExtraHandler?,
    applicationScope: CoroutineScope
): TrackingService, PushNotificationReceiver {

    private val analyticsTrackingService = AnalyticsTrackingService(context, configuration)
    private val crashlyticsService = CrashlyticsService(configuration)
    /**
     * Yields null when configuration.matomo is null, so no Matomo tracker is created; otherwise
     * the SDK tracker is built from the configured apiUrl and siteId.
     */
    private val matomoTrackingServiceLazy = lazy {
        configuration.matomo?.let { matomoConfig ->
            MatomoTrackingService(
                configuration.isMatomoEnabled,
                TrackerBuilder.createDefault(matomoConfig.apiUrl, matomoConfig.siteId)
                    .build(Matomo.getInstance(context))
            )
        }
    }
    private val brazePushNotificationReceiver = BrazePushNotificationReceiver(
        context,
        configuration,
        firebaseSenderId,
        userRepository,
        permissionManager,
        locationTracker,
        brazeExtraHandler,
        applicationScope
    )
    /**
     * Reading matomoTrackingService here forces the lazy during construction, which works only
     * because matomoTrackingServiceLazy is declared above. A missing Matomo config leaves a null
     * entry, which the filterIsInstance calls below drop.
     */
    private val services: List<ExternalService?> =
        listOf(
            analyticsTrackingService,
            crashlyticsService,
            brazePushNotificationReceiver,
            this.matomoTrackingService
        )
    private val trackingServices: List<TrackingService> =
        services.filterIsInstance<TrackingService>()
    private val pushNotificationReceivers: List<PushNotificationReceiver> =
        services.filterIsInstance<PushNotificationReceiver>()

    private val matomoTrackingService
        get() = matomoTrackingServiceLazy.value

    /* TrackingService */

    override fun track(trackable: Trackable) {
        // Calls go out in list order, and an exception from one service stops the remaining ones.
        trackingServices.forEach { trackingService ->
            trackingService.track(trackable)
        }
    }

    /* PushNotificationReceiver */

    override fun newPushMessage(remoteMessage: RemoteMessage): Boolean {
        // Check all receivers. Do not stop after first receiver successfully
        // delivered message. Then we would not report data to all external
        // services informing them about statistics like open count or
        // conversions.
        return pushNotificationReceivers.map { receiver ->
            receiver.newPushMessage(remoteMessage)
        }.contains(true)
    }

}
