package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class VersionCompatibilityStatus(val rawValue: kotlin.String) {
  /**
   * The application version is supported and up to date.
   */
  LIVE("LIVE"),
  /**
   * The application version is deprecated.
   */
  DEPRECATED("DEPRECATED"),
  /**
   * The application version is expired and therefore not supported anymore.
   */
  EOL("EOL"),
  /**
   * Fallback for raw values that match none of the known constants.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "VersionCompatibilityStatus",
      values = listOf("LIVE", "DEPRECATED", "EOL")
    )

    /**
     * Unmatched raw values map to UNKNOWN__ instead of throwing; the raw string "UNKNOWN__" also
     * returns it.
     */
    fun safeValueOf(rawValue: kotlin.String): VersionCompatibilityStatus = values().firstOrNull {
          it.rawValue == rawValue
        } ?:
        UNKNOWN__

    /**
     * Excludes UNKNOWN__, matching the enumValues declared in type.
     */
    fun knownValues(): Array<VersionCompatibilityStatus> = arrayOf(
      LIVE,
      DEPRECATED,
      EOL
    )
  }
}
