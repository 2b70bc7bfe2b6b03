/*
 * A rectangular area given by its north-west and south-east corners.
 */
package com.meltero.ada.destinationapikit.type

data class AreaRectType(
  val northWest: LonLatType,
  val southEast: LonLatType,
)
