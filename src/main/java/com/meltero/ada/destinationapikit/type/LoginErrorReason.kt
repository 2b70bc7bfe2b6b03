/*
 * Maps login failure reasons to raw schema strings, with UNKNOWN__ as the fallback for values not
 * declared here.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class LoginErrorReason(
  val rawValue: String
) {
  INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "LoginErrorReason",
      listOf(
        "INVALID_CREDENTIALS", "OTHER"
      )
    )

    /**
     * Compares raw strings exactly, so "invalid_credentials" in lowercase falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LoginErrorReason = values().firstOrNull { it.rawValue ==
        rawValue } ?:
        UNKNOWN__

    /**
     * Returns only the two declared reasons and omits UNKNOWN__.
     */
    fun knownValues(): Array<LoginErrorReason> {
      return arrayOf(INVALID_CREDENTIALS, OTHER)
    }
  }
}
