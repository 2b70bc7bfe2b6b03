/*
 * Holds the on/off flags for each tracking backend and the settings that Braze and Matomo need.
 * Braze settings are always required. Matomo settings may be null, independent of isMatomoEnabled.
 */
package com.meltero.ada.destinationtracking

data class TrackingConfiguration(
    val isAnalyticsEnabled: Boolean,
    val isBrazeEnabled: Boolean,
    val isCrashlyticsEnabled: Boolean,
    val isMatomoEnabled: Boolean,
    val braze: Braze,
    val matomo: Matomo?
) {
    data class Braze(
        val apiKey: String,
        val endpoint: String,
        val automaticLocationCollection: Boolean,
        val minimumTriggerTimeInterval: Int,
        val sessionTimeout: Int
    )

    data class Matomo(
        val apiUrl: String,
        val siteId: Int
    )
}
