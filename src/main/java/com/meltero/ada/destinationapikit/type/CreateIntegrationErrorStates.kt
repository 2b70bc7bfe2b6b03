/*
 * Mirrors the schema enum of integration-creation error states, which defines the single state
 * OTHER; UNKNOWN__ is a local fallback.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class CreateIntegrationErrorStates(val rawValue: String) {
    OTHER("OTHER"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
            EnumType(name = "CreateIntegrationErrorStates", values = listOf("OTHER"))

        /**
         * Any string other than "OTHER" or "UNKNOWN__", for example "TIMEOUT", resolves to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CreateIntegrationErrorStates =
            values().find { it.rawValue == rawValue }
                ?: UNKNOWN__

        /**
         * Holds exactly one element, matching the schema list above.
         */
        fun knownValues(): Array<CreateIntegrationErrorStates> = arrayOf(OTHER)
    }
}
