/*
 * Body for the geofence call: an id with a longitude and latitude.
 */
package com.meltero.ada.destinationgamificationapi.v2

data class GeofenceRequest(
    val id: String,
    val longitude: Double,
    val latitude: Double
)
