/*
 * Input for one option flag: id and value are required, while name and description default to
 * Absent.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class UserOptionInput(
  val name: Optional<String> = Optional.Absent,
  val id: String,
  val description: Optional<String> = Optional.Absent,
  val value: Boolean
)
