/*
 * Lists the numeric filter kinds PRICE and DISTANCE by raw schema string, and uses UNKNOWN__ for
 * any other value.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class NumericRangeFilterType(
  val rawValue: String
) {
  PRICE("PRICE"),
  DISTANCE("DISTANCE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "NumericRangeFilterType",
      listOf(
        "PRICE", "DISTANCE"
      )
    )

    /**
     * Returns the first constant whose rawValue equals the input exactly, or UNKNOWN__ if none
     * does, e.g. "PRICE" gives PRICE.
     */
    fun safeValueOf(rawValue: String): NumericRangeFilterType = values().firstOrNull { it.rawValue ==
        rawValue } ?:
        UNKNOWN__

    /**
     * Omits UNKNOWN__, so the array holds just the two declared kinds.
     */
    fun knownValues(): Array<NumericRangeFilterType> {
      return arrayOf(PRICE, DISTANCE)
    }
  }
}
