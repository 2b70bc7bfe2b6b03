/*
 * A single point held as lat and lng doubles.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

data class Coordinate (
  val lat: Double,
  val lng: Double
)
