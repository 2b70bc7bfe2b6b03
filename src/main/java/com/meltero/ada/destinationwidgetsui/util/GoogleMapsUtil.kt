/*
 * Builds camera updates that frame a circle of a given radius around a point. It returns null when
 * Google Play services are unavailable, so callers must handle null.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.content.Context
import com.meltero.ada.destinationcontentkit.entity.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

object GoogleMapsUtil {

    fun canUseGoogleMaps(context: Context): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        return availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    fun getCameraUpdate(context: Context, center: Location, radiusKM: Double): CameraUpdate? =
        getCameraUpdate(context, center.latitude, center.longitude, radiusKM)

    fun getCameraUpdate(context: Context, lat: Double, lng: Double, radiusKM: Double): CameraUpdate? =
        if (canUseGoogleMaps(context)) {
            // Padding 0 lets the bounds touch the map edges.
            CameraUpdateFactory.newLatLngBounds(getLatLngBounds(lat, lng, radiusKM), 0)
        } else {
            null
        }

    private fun getLatLngBounds(lat: Double, lng: Double, radiusKM: Double): LatLngBounds {
        val center = LatLng(lat, lng)
        val radiusMeters = radiusKM * 1000
        val builder = LatLngBounds.Builder()
        // Headings 0, 90, 180 and 270 place points radiusMeters north, east, south and west of the
        // center. Their bounds form the square around the circle, so 2 km gives a box about 4 km
        // on each side.
        for (i in 0..270 step 90) {
            builder.include(SphericalUtil.computeOffset(center, radiusMeters, i.toDouble()))
        }

        return builder.build()
    }
}
