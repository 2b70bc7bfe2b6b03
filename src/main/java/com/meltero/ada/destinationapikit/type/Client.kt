package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class Client(
      val rawValue: String
) {
  IOS_APP("IOS_APP"),
  ANDROID_APP("ANDROID_APP"),
  WEB("WEB"),
  /**
   * An enum value that is only used for forward compatibility
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "Client",
          values = listOf("IOS_APP", "ANDROID_APP", "WEB")
        )

    /**
     * Linear scan over all constants; any value other than IOS_APP, ANDROID_APP or WEB returns
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): Client = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Returns an array of known enum values (excluding `UNKNOWN__` fallback case). */
    fun knownValues(): Array<Client> = arrayOf(
      IOS_APP,
      ANDROID_APP,
      WEB,
    )
  }
}
