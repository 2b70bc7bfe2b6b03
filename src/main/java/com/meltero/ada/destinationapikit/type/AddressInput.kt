/*
 * Input value for an address; fields wrapped in Optional default to Absent, so callers can leave
 * them out entirely.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class AddressInput(
  val type: AddressType,
  val firstname: Optional<String?> = Optional.Absent,
  val lastname: Optional<String?> = Optional.Absent,
  val street: String,
  val city: String,
  val countryId: String,
  val postcode: String,
  val telephone: Optional<String?> = Optional.Absent,
)
