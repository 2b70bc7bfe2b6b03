/*
 * Checks whether the GPS provider is on and, if not, asks Google Play services whether the
 * device's location settings meet one shared high-accuracy request. Both turnGpsOn variants send
 * the same prebuilt settings request through one SettingsClient. The listener variant reports
 * success through OnGpsListener and passes a resolvable failure to the caller's callback. The
 * suspend variant returns the settings response and lets the caller handle failures.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.concurrent.CancellationException

class GpsUtils(context: Context) {

    companion object {
        private const val LOCATION_INTERVAL_FASTEST = 1000L
        private const val LOCATION_UPDATE_INTERVAL = 60000L
        /**
         * Asks for updates every 60 s, accepts them as often as every 1 s, and requires high
         * accuracy; it is shared by every instance.
         */
        val LOCATION_REQUEST = LocationRequest.create().apply {
            interval = LOCATION_UPDATE_INTERVAL
            fastestInterval = LOCATION_INTERVAL_FASTEST
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val settingsClient: SettingsClient =
        LocationServices.getSettingsClient(context)
    // setAlwaysShow is applied to the builder before the request is built
    private val locationSettingsRequest = LocationSettingsRequest
        .Builder()
        .addLocationRequest(LOCATION_REQUEST)
        .let { builder ->
            builder.setAlwaysShow(true).build()
        }

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Reads the provider state on each access, so the value is never cached.
     */
    val isGpsOn: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun turnGpsOn(
            onGpsListener: OnGpsListener?,
            resolutionRequestCallback: ((resolvable: ResolvableApiException) -> Unit)?){
        // The GPS provider is already on, so the settings check is skipped and success is reported
        // at once.
        if (isGpsOn) {
            onGpsListener?.gpsStatus(true)
        } else {
            settingsClient.checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener {
                        onGpsListener?.gpsStatus(true)
                    }
                    .addOnFailureListener {
                        // gpsStatus(false) is never sent, so a listener hears nothing on failure.
                        // Only the two status codes below are handled; any other code is ignored.
                        when ((it as ApiException).statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                // Only the caller can start the resolution, for example with an
                                // Activity, so the exception is handed over unchanged.
                                resolutionRequestCallback?.invoke(it as ResolvableApiException)
                            }
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                // Location settings are not satisfied. However, we have no way
                                // to fix the settings so we won't show the dialog.
                                Timber.w("Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                            }
                        }
                    }
        }
    }

    suspend fun turnGpsOn(): LocationSettingsResponse? {
        // Runs the settings check whether or not GPS is on. A failed check throws its ApiException
        // to the caller.
        return try {
            settingsClient.checkLocationSettings(locationSettingsRequest).await()
        } catch (exception: Exception) {
            // A cancelled await returns null instead of throwing. Any other exception is rethrown.
            if (exception is CancellationException) {
                // Ignore
                null
            } else {
                throw exception
            }
        }
    }

    interface OnGpsListener {

        fun gpsStatus(isGPSEnabled: Boolean)
    }
}
