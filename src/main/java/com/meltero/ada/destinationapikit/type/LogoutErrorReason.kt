/*
 * Maps logout failure reasons to raw schema strings; OTHER is the only declared reason, and
 * UNKNOWN__ covers the rest.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class LogoutErrorReason(
  val rawValue: String
) {
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "LogoutErrorReason",
      listOf("OTHER")
    )

    /**
     * Any string except "OTHER" or "UNKNOWN__" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LogoutErrorReason = values().firstOrNull { it.rawValue ==
        rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<LogoutErrorReason> {
      return arrayOf(OTHER)
    }
  }
}
