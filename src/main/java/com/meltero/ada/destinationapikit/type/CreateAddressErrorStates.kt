/*
 * Mirrors the schema enum of address-creation error states, with UNKNOWN__ added locally for
 * unrecognised server values.
 */
package com.meltero.ada.destinationapikit.type

import com.apollographql.apollo3.api.EnumType

enum class CreateAddressErrorStates(val rawValue: String) {
    ALREADY_EXISTS("ALREADY_EXISTS"),

    OTHER("OTHER"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is kept out of this schema list and out of knownValues, so both list only
         * server-defined states.
         */
        val type: EnumType =
            EnumType(name = "CreateAddressErrorStates",
                values = listOf("ALREADY_EXISTS", "OTHER"))

        /**
         * Unmatched input such as "INVALID" falls back to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): CreateAddressErrorStates =
            values().find { it.rawValue == rawValue }
                ?: UNKNOWN__

        fun knownValues(): Array<CreateAddressErrorStates> = arrayOf(ALREADY_EXISTS, OTHER)
    }
}
