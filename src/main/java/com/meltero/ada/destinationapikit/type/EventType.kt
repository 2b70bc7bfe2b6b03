/*
 * Converts raw event strings into EventType constants. The ten named values mirror the schema list
 * below, and UNKNOWN__ takes any string that matches none of them.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class EventType(
  val rawValue: String?,
) {
  CONTENT_DELIVER("CONTENT_DELIVER"),
  CONTENT_LIST("CONTENT_LIST"),
  CONTENT_CLICK("CONTENT_CLICK"),
  CONTENT_READ("CONTENT_READ"),
  CONTENT_LIKE("CONTENT_LIKE"),
  CONTENT_DISLIKE("CONTENT_DISLIKE"),
  CONTENT_PURCHASE("CONTENT_PURCHASE"),
  INTEREST_LIKE("INTEREST_LIKE"),
  INTEREST_DISLIKE("INTEREST_DISLIKE"),
  JOURNEY_CARD_CLICK("JOURNEY_CARD_CLICK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * These names must match the constants above, minus UNKNOWN__. If they drift apart,
     * knownValues and the schema type disagree.
     */
    val type: EnumType =
      EnumType(
        "EventType",
        listOf(
          "CONTENT_DELIVER",
          "CONTENT_LIST",
          "CONTENT_CLICK",
          "CONTENT_READ",
          "CONTENT_LIKE",
          "CONTENT_DISLIKE",
          "CONTENT_PURCHASE",
          "INTEREST_LIKE",
          "INTEREST_DISLIKE",
          "JOURNEY_CARD_CLICK"
        )
      )

    /**
     * Filters UNKNOWN__ out of values(), which leaves the ten named constants.
     */
    fun knownValues(): Array<EventType> = EventType.values().filterNot { item ->
      item == EventType.UNKNOWN__
    }.toTypedArray()

    /**
     * Scans values() in order. A string such as "CONTENT_SHARE" finds no match and returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EventType = EventType.values()
      .find { value -> value.rawValue == rawValue } ?: EventType.UNKNOWN__
  }
}
