/*
 * Maps raw strings of the UpdateIntegrationErrorStates schema enum to Kotlin constants for the
 * Apollo client, with UNKNOWN__ for unlisted values.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateIntegrationErrorStates(val rawValue: String) {
    OTHER("OTHER"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "UpdateIntegrationErrorStates",
            values = listOf(
                "OTHER"
            )
        )

        /**
         * Linear scan over all constants; for example "OTHER" returns OTHER, while "TIMEOUT"
         * matches nothing and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UpdateIntegrationErrorStates {
            for (value in values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<UpdateIntegrationErrorStates> = arrayOf(
            OTHER
        )
    }
}
