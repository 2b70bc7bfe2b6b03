/*
 * Lists the known kinds of alphanumeric filter, each carrying its raw string, plus an UNKNOWN__
 * fallback for strings this code does not recognise.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class AlphanumericFilterType(
      val rawValue: String
) {
  TAG("TAG"),
  REGION("REGION"),
  CONTENT_CATEGORY("CONTENT_CATEGORY"),
  CLASSIFICATION("CLASSIFICATION"),
  ACCOMMODATION_STARS("ACCOMMODATION_STARS"),
  ACCOMMODATION_INFO_ITEM("ACCOMMODATION_INFO_ITEM"),
  EXCLUDE_ENTRIES("EXCLUDE_ENTRIES"),
  /**
   * An enum value that is only used for forward compatibility
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema descriptor lists only the seven known raw values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
          name = "AlphanumericFilterType",
          values = listOf("TAG", "REGION", "CONTENT_CATEGORY", "CLASSIFICATION", "ACCOMMODATION_STARS",
              "ACCOMMODATION_INFO_ITEM", "EXCLUDE_ENTRIES")
        )

    /**
     * Scans every constant, UNKNOWN__ included, by raw value; for example "REGION" gives REGION
     * while "FOO" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AlphanumericFilterType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /** Returns an array of known enum values (excluding `UNKNOWN__` fallback case). */
    fun knownValues(): Array<AlphanumericFilterType> = arrayOf(
      TAG,
      REGION,
      CONTENT_CATEGORY,
      CLASSIFICATION,
      ACCOMMODATION_STARS,
      ACCOMMODATION_INFO_ITEM,
      EXCLUDE_ENTRIES,
    )
  }
}
