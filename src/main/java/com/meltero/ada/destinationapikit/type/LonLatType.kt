/*
 * Holds a required longitude and latitude as doubles, longitude first.
 */
package com.meltero.ada.destinationapikit.type

data class LonLatType(
  val lon: Double,
  val lat: Double
)
