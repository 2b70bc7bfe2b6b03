/*
 * Declares a location source that reports whether it has permission and supplies the last known
 * location as a Result.
 */
package com.meltero.ada.destinationfoundationkit.util

import android.annotation.SuppressLint
import android.location.Location
import com.meltero.ada.destinationfoundationkit.Result

interface LocationTracker {
    val hasPermission: Boolean

    @SuppressLint("MissingPermission")
    suspend fun lastKnowLocation(): Result<Location>
}
