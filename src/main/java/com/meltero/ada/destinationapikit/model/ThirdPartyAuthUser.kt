/*
 * Holds the optional email and name of a third-party-authenticated user, each defaulting to null.
 */
package com.meltero.ada.destinationapikit.model

data class ThirdPartyAuthUser(
  val email: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
)
