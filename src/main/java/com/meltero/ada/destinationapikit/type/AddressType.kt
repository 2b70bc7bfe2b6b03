package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class AddressType(
      val rawValue: String
) {
  BILLING("BILLING"),
  SHIPPING("SHIPPING"),
  /**
   * An enum value that is only used for forward compatibility
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is deliberately left out of these schema values.
     */
    val type: EnumType = EnumType(
          name = "AddressType",
          values = listOf("BILLING", "SHIPPING")
        )

    /**
     * An unmatched raw value gives UNKNOWN__ instead of throwing during parsing.
     */
    fun safeValueOf(rawValue: String): AddressType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Returns an array of known enum values (excluding `UNKNOWN__` fallback case). */
    fun knownValues(): Array<AddressType> = arrayOf(
      BILLING,
      SHIPPING,
    )
  }
}
