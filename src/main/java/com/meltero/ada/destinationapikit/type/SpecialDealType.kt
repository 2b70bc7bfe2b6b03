package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the type of special deal which is returned from the endpoint.
 */
enum class SpecialDealType(
  val rawValue: String,
) {
  /**
   * The lowest price + date + time window is returned.
   */
  BEST_PRICE("BEST_PRICE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "SpecialDealType",
      values = listOf("BEST_PRICE")
    )

    /**
     * With one known value, any string other than "BEST_PRICE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Holds only BEST_PRICE. UNKNOWN__ is never listed as known.
     */
    fun knownValues(): Array<SpecialDealType> = arrayOf(BEST_PRICE)
  }
}
