package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes the status for which day(s) and time(s) a Provider is open or closed
 */
enum class OpeningHoursStatus(
  val rawValue: String,
) {
  CLOSED("CLOSED"),
  OPEN("OPEN"),
  CLOSED_NOW("CLOSED_NOW"),
  OPENS_AT("OPENS_AT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the known schema values. UNKNOWN__ stays out, as in knownValues.
     */
    val type: EnumType = EnumType(
      name = "OpeningHoursStatus",
      values = listOf("CLOSED", "OPEN", "CLOSED_NOW", "OPENS_AT")
    )

    /**
     * Exact, case-sensitive match. Any other string, such as "open", gives UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<OpeningHoursStatus> = arrayOf(CLOSED, OPEN, CLOSED_NOW, OPENS_AT)
  }
}
