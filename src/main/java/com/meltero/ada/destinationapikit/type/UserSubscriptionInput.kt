/*
 * Input for one subscription: id and emailSubscribe are required, and options may be Absent, an
 * explicit null, or a list.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.Optional

data class UserSubscriptionInput(
  val name: Optional<String> = Optional.Absent,
  val id: String,
  val emailSubscribe: EmailSubscribe,
  val options: Optional<List<UserOptionInput>?> = Optional.Absent
)
