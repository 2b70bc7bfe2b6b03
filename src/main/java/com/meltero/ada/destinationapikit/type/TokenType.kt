package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the type of authentication token which will be returned.
 */
enum class TokenType(
  val rawValue: String,
) {
  /**
   * returns a authorization code. Can be used to exchange for a token with the authorizeToken authentication.
   */
  CODE("CODE"),
  /**
   * returns an authorization token in exchange for a authorization code from the authentication with the code.
   */
  AUTHORIZATION_TOKEN("AUTHORIZATION_TOKEN"),
  /**
   * returns an access token in exchange for a authorization code from the authentication service with the given code.
   */
  ACCESS_TOKEN("ACCESS_TOKEN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "TokenType",
      values = listOf("CODE", "AUTHORIZATION_TOKEN", "ACCESS_TOKEN")
    )

    /**
     * Unrecognised token type strings give UNKNOWN__, so a when over the result needs a branch for
     * it as well as the three known types.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Three values in the same order as the type list, with UNKNOWN__ left out.
     */
    fun knownValues(): Array<TokenType> = arrayOf(CODE, AUTHORIZATION_TOKEN, ACCESS_TOKEN)
  }
}
