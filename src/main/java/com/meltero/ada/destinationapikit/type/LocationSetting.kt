/*
 * Maps the four location-permission states to raw schema strings, with UNKNOWN__ as the fallback
 * for any string not listed.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class LocationSetting(
  val rawValue: String
) {
  NO_PERMISSION("NO_PERMISSION"),
  NO_PRECISE_LOCATION("NO_PRECISE_LOCATION"),
  FULL_PERMISSION("FULL_PERMISSION"),
  LOCATION_NOT_ENABLED("LOCATION_NOT_ENABLED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "LocationSetting",
      listOf(
        "NO_PERMISSION", "NO_PRECISE_LOCATION", "FULL_PERMISSION",
          "LOCATION_NOT_ENABLED"
      )
    )

    /**
     * Scans every constant, UNKNOWN__ included, so an unmatched input such as "FOO" yields
     * UNKNOWN__ and never throws.
     */
    fun safeValueOf(rawValue: String): LocationSetting = values().firstOrNull { it.rawValue ==
        rawValue } ?:
        UNKNOWN__

    /**
     * Leaves out UNKNOWN__, matching the four names given to type.
     */
    fun knownValues(): Array<LocationSetting> {
      return arrayOf(NO_PERMISSION, NO_PRECISE_LOCATION, FULL_PERMISSION, LOCATION_NOT_ENABLED)
    }
  }
}
