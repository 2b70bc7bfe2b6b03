/*
 * Holds latitude and longitude as optional strings, each absent by default.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class Location(
  val lat: Optional<String> = Optional.Absent,
  val lon: Optional<String> = Optional.Absent
)
