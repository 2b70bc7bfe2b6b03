/*
 * Input for a user profile update: firstname and lastname are required, and every other field
 * defaults to Absent.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

/**
 * Only gender, phone and subscriptions can hold an explicit null as well as Absent.
 */
data class UserUpdateInput(
  val email: Optional<String> = Optional.Absent,
  val firstname: String,
  val lastname: String,
  val language: Optional<String> = Optional.Absent,
  val gender: Optional<Gender?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val birthdate: Optional<String> = Optional.Absent,
  val country: Optional<String> = Optional.Absent,
  val subscriptions: Optional<List<UserSubscriptionInput>?> = Optional.Absent
)
