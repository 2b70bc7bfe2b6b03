/*
 * Converts Coordinates to and from a JSON string with a fresh Gson per call, returning null for
 * null input in both directions.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.google.gson.Gson

class CoordinatesConverter {

  fun from(coordinates: Coordinates?): String? {
    coordinates ?: return null

    val gson = Gson()
    return gson.toJson(coordinates)
  }

  fun to(coordinates: String?): Coordinates? {
    coordinates ?: return null

    val gson = Gson()
    return gson.fromJson(coordinates, Coordinates::class.java)
  }

}
