/*
 * Maps the raw strings of the UpdateAddressErrorStates schema enum to Kotlin constants, so the
 * Apollo client can read server values.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateAddressErrorStates(val rawValue: String) {
    OTHER("OTHER"),

    /**
     * Fallback for raw strings not matched; absent from type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "UpdateAddressErrorStates",
            values = listOf(
                "OTHER"
            )
        )

        fun safeValueOf(rawValue: String): UpdateAddressErrorStates {
            for (value in values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }

        fun knownValues(): Array<UpdateAddressErrorStates> = arrayOf(
            OTHER
        )
    }
}
