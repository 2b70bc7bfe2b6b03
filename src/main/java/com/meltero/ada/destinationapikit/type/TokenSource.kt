/*
 * Maps the authentication-source strings of the GraphQL schema to enum constants, and falls back
 * to UNKNOWN__ for any string not declared here.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the source of authentication request, which authentication process was used.
 */
enum class TokenSource(
  val rawValue: String,
) {
  APPLE("APPLE"),
  GOOGLE("GOOGLE"),
  FACEBOOK("FACEBOOK"),
  SWISSPASS("SWISSPASS"),
  BELBERO("BELBERO"),
  OIDC("OIDC"),
  KEYCLOAK_GOOGLE("KEYCLOAK_GOOGLE"),
  KEYCLOAK_FACEBOOK("KEYCLOAK_FACEBOOK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "TokenSource",
      values = listOf("APPLE", "GOOGLE", "FACEBOOK", "SWISSPASS", "BELBERO", "OIDC",
          "KEYCLOAK_GOOGLE", "KEYCLOAK_FACEBOOK")
    )

    /**
     * Scans every constant, UNKNOWN__ included, so the raw string "UNKNOWN__" also maps to it; the
     * match is case-sensitive, so "apple" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<TokenSource> = arrayOf(APPLE, GOOGLE, FACEBOOK, SWISSPASS,
        BELBERO, OIDC, KEYCLOAK_GOOGLE, KEYCLOAK_FACEBOOK)
  }
}
