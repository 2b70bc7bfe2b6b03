/*
 * Converts raw email subscription strings to EmailSubscribe constants and maps any unlisted string
 * to UNKNOWN__.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class EmailSubscribe(
  val rawValue: String?,
) {
  OPTED_IN("OPTED_IN"),
  SUBSCRIBED("SUBSCRIBED"),
  UNSUBSCRIBED("UNSUBSCRIBED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists the three real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("EmailSubscribe", listOf("OPTED_IN", "SUBSCRIBED", "UNSUBSCRIBED"))

    fun knownValues(): Array<EmailSubscribe> = EmailSubscribe.values().filterNot { item ->
      item == EmailSubscribe.UNKNOWN__
    }.toTypedArray()

    /**
     * Matching is exact, so a lowercase "subscribed" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmailSubscribe = EmailSubscribe.values()
      .find { value -> value.rawValue == rawValue } ?: EmailSubscribe.UNKNOWN__
  }
}
