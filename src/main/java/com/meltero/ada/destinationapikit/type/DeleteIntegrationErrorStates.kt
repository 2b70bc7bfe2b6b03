/*
 * Maps raw strings to DeleteIntegrationErrorStates constants, and falls back to UNKNOWN__ for any
 * string that matches no constant.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class DeleteIntegrationErrorStates(
  val rawValue: String?,
) {
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so the schema type declares only OTHER.
     */
    val type: EnumType = EnumType("DeleteIntegrationErrorStates", listOf("OTHER"))

    fun knownValues(): Array<DeleteIntegrationErrorStates> = DeleteIntegrationErrorStates.values().filterNot { item ->
      item == DeleteIntegrationErrorStates.UNKNOWN__
    }.toTypedArray()

    /**
     * A raw value such as "FOO" matches no constant, so this returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): DeleteIntegrationErrorStates = DeleteIntegrationErrorStates.values()
      .find { value -> value.rawValue == rawValue } ?: DeleteIntegrationErrorStates.UNKNOWN__
  }
}
