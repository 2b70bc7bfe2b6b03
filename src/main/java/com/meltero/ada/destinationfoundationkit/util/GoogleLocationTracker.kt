/*
 * Supplies the device's last known location from the fused location client. It checks Play
 * services and fine-location permission first and reports either failure as Result.Failure instead
 * of throwing.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.content.ContextCompat

import com.meltero.ada.destinationfoundationkit.Result
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleLocationTracker(private val context: Context) : LocationTracker {

    /**
     * Created lazily on first use, which happens only after both checks pass.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    override val hasPermission: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun isPlayServiceReady(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Runs on the IO dispatcher. The Play services check comes first, so its failure is reported
     * even when permission is also missing. The lint suppression relies on the hasPermission check
     * made before the client call.
     */
    @SuppressLint("MissingPermission")
    override suspend fun lastKnowLocation(): Result<Location> = withContext(Dispatchers.IO) {
        if (!isPlayServiceReady()) {
            return@withContext Result.Failure(IllegalStateException("Play services not ready"))
        }
        if (!hasPermission) {
            return@withContext Result.Failure(IllegalStateException("User has not given permission"))
        }

        return@withContext fusedLocationClient.lastLocation.await()
    }
}
