/*
 * Sets Firebase Crashlytics collection once, at construction, from configuration, with no way here
 * to change it later.
 */
package com.meltero.ada.destinationtracking.tracking

import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsService(
    configuration: TrackingConfiguration
) : ExternalService {
    private val enabledInConfig = configuration.isCrashlyticsEnabled

    init {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabledInConfig)
    }
}
