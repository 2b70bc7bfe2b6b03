package com.meltero.ada.destinationcontentkit.entity

import android.location.Location
import androidx.annotation.Keep

/**
 * A class representing an encoded polyline with format and encoded points.
 *
 * @property format The format of the polyline.
 * @property points The encoded points of the polyline.
 */
@Keep
data class Polyline(
    val format: String?,
    internal val points: String?
) {
    companion object {
        private const val WGS84 = "WGS84"
    }

    fun decodeWgs84(): List<Location> {
        // Only WGS84 is decoded. Any other or missing format, or blank points, yields an empty
        // list.
        if (this.format != WGS84 || this.points.isNullOrBlank()) {
            return listOf()
        }

        // Points are space-separated "longitude,latitude,altitude" triples. For example,
        // "8.5,47.3,400" gives latitude 47.3, longitude 8.5 and altitude 400. Points with a
        // missing or non-numeric part are dropped.
        return this.points.split(" ")
            .mapNotNull { point ->
                val coordinate = point.split(",")
                val longitude = coordinate.firstOrNull()?.toDoubleOrNull()
                val latitude = coordinate.getOrNull(1)?.toDoubleOrNull()
                val altitude = coordinate.getOrNull(2)?.toDoubleOrNull()

                if (longitude != null && latitude != null && altitude != null) {
                    Location("").apply {
                        this.latitude = latitude
                        this.longitude = longitude
                        this.altitude = altitude
                    }
                } else {
                    null
                }
            }
    }
}
