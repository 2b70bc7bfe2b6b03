package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the source of coming requests. Is the request coming from a mobile device, which operating system is running on the device.
 */
enum class Platform(
  val rawValue: String,
) {
  IOS_APP("IOS_APP"),
  ANDROID_APP("ANDROID_APP"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "Platform",
      values = listOf("IOS_APP", "ANDROID_APP")
    )

    /**
     * A value missing here, or a different case such as "ios_app", maps to UNKNOWN__ rather than
     * failing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__. Keep it in step with the type list.
     */
    fun knownValues(): Array<Platform> = arrayOf(IOS_APP, ANDROID_APP)
  }
}
