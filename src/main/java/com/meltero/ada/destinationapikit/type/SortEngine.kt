package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the way the attraction query result is sorted
 */
enum class SortEngine(
  val rawValue: String,
) {
  A_Z("A_Z"),
  Z_A("Z_A"),
  RANDOM("RANDOM"),
  HIGH_LOW("HIGH_LOW"),
  LOW_HIGH("LOW_HIGH"),
  NEW("NEW"),
  RATING("RATING"),
  DISTANCE("DISTANCE"),
  /**
   * This sorts the query result by the first upcoming date
   */
  DATE_UPCOMING("DATE_UPCOMING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "SortEngine",
      values = listOf("A_Z", "Z_A", "RANDOM", "HIGH_LOW", "LOW_HIGH", "NEW", "RATING", "DISTANCE",
          "DATE_UPCOMING")
    )

    /**
     * Raw values equal the constant names, so only exact names match. "a_z" or "DATE" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Same order as the type list, without UNKNOWN__. A new constant must be added to both lists.
     */
    fun knownValues(): Array<SortEngine> = arrayOf(A_Z, Z_A, RANDOM, HIGH_LOW, LOW_HIGH,
        NEW, RATING, DISTANCE, DATE_UPCOMING)
  }
}
